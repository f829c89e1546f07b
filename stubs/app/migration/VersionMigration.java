// Stand-in for Room's Migration as the decompiled work-runtime code names it (not on the class path).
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
