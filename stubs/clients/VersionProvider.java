// Stand-in for ML Kit's LibraryVersion (not served): no library version is known.
package clients;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public String getVersion(String library) {
        return null;
    }
}
