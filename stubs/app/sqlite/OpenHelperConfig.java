// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (served since; its callers were not repointed in this pass).
package app.sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
}
