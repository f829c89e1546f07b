// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (served since; its callers were not repointed in this pass).
package app.sqlite;

public interface OpenHelper {
}
