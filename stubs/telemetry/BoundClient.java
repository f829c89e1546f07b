// Stand-in for play-services-base's telemetry logging client (not served): bound to no service.
package telemetry;

import apiclient.ApiClient;
import apiclient.OptionsHolder;

public class BoundClient implements ApiClient, OptionsHolder {
    @Override
    public Object getService() {
        return null;
    }
}
