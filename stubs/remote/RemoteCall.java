// Stand-in for play-services-base's RemoteCall (not served).
package remote;

import apiclient.OptionsHolder;

public interface RemoteCall {
    void sendParcelRequest(OptionsHolder client, Object completion);
}
