// Stand-in for Room's RoomDatabase as the decompiled work-runtime code names it (served since; its callers were not repointed in this pass).
package persistence;

public interface Observer {
    void beginTransaction();

    void endTransaction();
}
