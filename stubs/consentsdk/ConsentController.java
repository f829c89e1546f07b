/* Stand-in for the User Messaging Platform's consent form controller (UMP is not served on these
 * machines): the loaded form (null while none is loaded) and the executor that loads the next one. */
package consentsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentController {
    public final AtomicReference<ConsentFormLoader> formLoaderRef = new AtomicReference<>();
    public final Executor executor;

    public ConsentController(Executor executor) {
        this.executor = executor;
    }
}
