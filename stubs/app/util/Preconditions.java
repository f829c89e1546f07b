// Stand-in for zip4j's Zip4jUtil / FileUtils helpers as the decompiled zip code names them.
package app.util;

import java.io.File;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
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
