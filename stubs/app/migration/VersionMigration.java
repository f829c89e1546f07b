// Stand-in for Room's Migration (R8-merged shape: one class built with a kind third argument; the served Migration is abstract with no such constructor).
package app.migration;

public class VersionMigration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }
}
