// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (served since; its callers were not repointed in this pass).
package app.sqlite.framework;

import android.content.Context;
import app.sqlite.OpenHelper;

public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;

    public FrameworkOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
    }
}
