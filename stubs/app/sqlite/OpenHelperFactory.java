// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (not on the class path).
package app.sqlite;

public interface OpenHelperFactory {
    OpenHelper buildRequest(OpenHelperConfig config);
}
