// Stand-in for datatransport's SQLiteEventStore (not served): only the members the hubs call.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import encodings.Encoding;
import eventstore.EventRepository;
import transport.TransportContext;

public final class TaskRunner implements EventRepository {
    public static final Encoding ENCODING = new Encoding();
    public Object clock;
    public Config config = new Config();

    // Stand-in for datatransport's EventStoreConfig: the longest an event is kept.
    public static final class Config {
        public long maxAgeMs = 7L * 24 * 60 * 60 * 1000;
    }

    public Object runInTransaction(Object function) {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Long getContextId(SQLiteDatabase database, TransportContext context) {
        return null;
    }

    public static Object withCursor(Cursor cursor, Object function) {
        cursor.close();
        return Boolean.FALSE;
    }
}
