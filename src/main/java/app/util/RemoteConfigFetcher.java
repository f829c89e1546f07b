/*
 * Holds the context, app identifier, install id and fetch settings for Firebase Remote Config, and
 * opens the HTTP connection for a fetch. The constructor extracts a project number from the app
 * identifier once. openFetchConnection then places that number in the fetch URL under the firebase
 * namespace.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RemoteConfigFetcher {
    public static final Pattern PROJECT_ID_PATTERN = Pattern.compile("^[^:]+:([0-9]+):(android|ios|web):([0-9a-f]+)");
    public final FetchSettings settings;
    public final Context context;
    public final String appIdentifier;
    public final String installId;
    public final String projectNumber;

    public RemoteConfigFetcher(Context context, String appIdentifier, String installId, FetchSettings settings) {
        this.context = context;
        this.appIdentifier = appIdentifier;
        this.installId = installId;
        // The whole identifier must match; for example 1:1234567890:android:ab12 yields
        // 1234567890, and anything else leaves projectNumber null.
        Matcher matcher = PROJECT_ID_PATTERN.matcher(appIdentifier);
        if (matcher.matches()) {
            this.projectNumber = matcher.group(1);
        } else {
            this.projectNumber = null;
        }
        this.settings = settings;
    }

    public final HttpURLConnection openFetchConnection() throws FetchException {
        try {
            URL url = new URL(String.format("https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/%s:fetch", new Object[]{this.projectNumber, "firebase"}));
            // openConnection only creates the connection object, and nothing is sent until the
            // caller connects. An IOException becomes a FetchException that keeps just its
            // message.
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new FetchException(e.getMessage());
        }
    }
}
