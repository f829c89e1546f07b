// Stand-in for a Google Mobile Ads SDK internal overlay controller (not served): sends nothing.
package overlay;

import java.util.Map;

public class OverlayController {
    public String sessionToken;
    public Object listener;
    public boolean active;

    public void sendEvent(String name, Map params) {
    }
}
