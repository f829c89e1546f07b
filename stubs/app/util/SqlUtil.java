// Stand-in for Room's StringUtil (not served here): appends "?,?,...".
package app.util;

public final class SqlUtil {
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
