// Stand-in for Room's RoomDatabase as the decompiled work-runtime code names it (not served here).
package persistence;

public interface Observer {
    void beginTransaction();

    void endTransaction();
}
