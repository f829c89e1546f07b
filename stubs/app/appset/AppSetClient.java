/* Stand-in for a play-services-appset internal (renamed, not served): the client that holds the bound service; none is bound here. */
package app.appset;

import app.gmsclient.OptionsHolder;

public class AppSetClient implements OptionsHolder {
    public Object service;

    public Object getService() {
        return service;
    }
}
