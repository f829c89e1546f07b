/* Stand-in for a play-services-appset internal (renamed, not served): the client version constant. */
package app.appset;

public final class AppSetConstants {
    public static final int VERSION = 1;
}
