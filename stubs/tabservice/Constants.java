/* Stand-in for androidx.browser's ICustomTabsService.Stub default-implementation marker. */
package tabservice;

public final class Constants {
    public static int defaultValue;

    private Constants() {
    }
}
