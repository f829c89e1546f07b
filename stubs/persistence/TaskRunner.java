// Stand-in for datatransport's SQLiteEventStore (its clock, config and helpers the hubs read are private in the served library): only the members the hubs call.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Encoding;
import eventstore.EventRepository;
import com.google.android.datatransport.runtime.TransportContext;

public final class TaskRunner implements EventRepository {
    public static final Encoding ENCODING = Encoding.of("proto");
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
