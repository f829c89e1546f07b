// Stand-in for datatransport's SQLiteEventStore as the decompiled transport code names it (served since; its callers were not repointed in this pass): no database.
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
