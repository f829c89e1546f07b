// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (served since; its callers were not repointed in this pass).
package app.sqlite;

public interface OpenHelperFactory {
    OpenHelper buildRequest(OpenHelperConfig config);
}
