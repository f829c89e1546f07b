// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (not on the class path).
package app.sqlite;

public interface OpenHelper {
}
