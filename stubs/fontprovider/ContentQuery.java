// Stand-in for androidx.core's FontProvider content query wrapper (package-private in androidx.core).
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query2(Uri uri, String[] projection, String[] selection);

    void close();
}
