/* Stand-in for the User Messaging Platform's consent info requester (UMP is not served on these
 * machines): the executor the requests run on, and where their answers go. The stand-in asks no
 * server, so its executor is the main thread. */
package requests;

import java.util.concurrent.Executor;

import consentsdk.ConsentController;
import consentsdk.ConsentStore;

public final class ConsentInfoRequester {
    public final Object executor;
    public final ConsentStore store;
    public final ConsentController controller;

    public ConsentInfoRequester(Executor executor, ConsentStore store, ConsentController controller) {
        this.executor = executor;
        this.store = store;
        this.controller = controller;
    }
}
