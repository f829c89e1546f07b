// Stand-in for Room's CursorUtil (not served here).
package cursors;

import android.database.Cursor;

public final class CursorHelper {
    public static int columnIndexOf(Cursor cursor, String name) {
        return cursor.getColumnIndex(name);
    }
}
