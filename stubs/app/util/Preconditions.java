// Stand-in for zip4j's FileUtils attribute helpers as the excluded app/util/ZipFileAttributes names them: kept, private in the served library.
package app.util;

import java.io.File;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().contains("win");
    }

    public static void setReadOnly(File file) {
        file.setReadOnly();
    }

    /** Hidden and archive are DOS attributes; outside Windows there is nothing to set. */
    public static void setHidden(File file) {
    }

    public static void setArchive(File file) {
    }
}
