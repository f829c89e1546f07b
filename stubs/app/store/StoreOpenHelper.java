/* Stand-in for an androidx.sqlite open-helper internal (served since; its callers were not repointed in this pass): no database exists, so it gives none. */
package app.store;

public class StoreOpenHelper {
    public Object getWritableDatabase() {
        return null;
    }
}
