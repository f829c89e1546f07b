// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (not on the class path).
package app.sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
}
