// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (package-private in Glide).
package loading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

public interface LoadListener {
    void reschedule();

    /**
     * Glide names this onDataFetcherReady; the parameters are the same.
     */
    void onFetchReady(Key key, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onFetchFailed(Key attemptedKey, Exception error, DataFetcher fetcher, DataSource dataSource);
}
