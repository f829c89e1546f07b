// Stand-in for Room's Migration as the decompiled work-runtime code names it (served since; its callers were not repointed in this pass).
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
