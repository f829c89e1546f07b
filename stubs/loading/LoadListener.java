// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (package-private in Glide).
package loading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import imaging.SourceKey;

public interface LoadListener {
    void reschedule();

    void onFetchReady(SourceKey key, Object data, DataFetcher fetcher, DataSource dataSource, LoadKey attemptedKey);

    void onFetchFailed(LoadKey attemptedKey, Exception error, DataFetcher fetcher, DataSource dataSource);
}
