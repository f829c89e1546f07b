// Stand-in for datatransport's SQLiteEventStore (getDb and tryWithCursor, which the hub calls, are package-private in the served class): no database.
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TaskRunner {
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Reads nothing from the cursor: the rows' reader is not served. The cursor is closed. */
    public static Object readCursor(Cursor cursor, Object reader) {
        cursor.close();
        return new ArrayList<>();
    }
}
