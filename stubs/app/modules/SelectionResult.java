// Stand-in for play-services-base's DynamiteModule.VersionPolicy.SelectionResult (not served).
package app.modules;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
