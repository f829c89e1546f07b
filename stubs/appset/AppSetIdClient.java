/* Stand-in for play-services-appset's app set id client (not served): the delegate that fetches the
 * id again. */
package appset;

import tasks.AsyncResult;

public final class AppSetIdClient {
    public final Source delegate;

    public AppSetIdClient(Source delegate) {
        this.delegate = delegate;
    }

    public interface Source {
        AsyncResult fetch();
    }
}
