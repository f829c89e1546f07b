/* Stand-in for a Google Play services API internal (renamed, not served): a remote call run on a client with a listener. */
package app.gmsapi;

import app.gmsclient.OptionsHolder;

public interface RemoteInvocation {
    void invoke(OptionsHolder client, Object listener);
}
