/* Stand-in for an androidx.sqlite open-helper internal (renamed, not served here): no database exists, so it gives none. */
package app.store;

public class StoreOpenHelper {
    public Object getWritableDatabase() {
        return null;
    }
}
