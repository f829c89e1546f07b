// Stand-in for Room's RoomSQLiteQuery (not served here): the SQL and its bound arguments.
package persistence;

public final class BoundQuery {
    public final String sql;
    public final Object[] args;

    private BoundQuery(String sql, int count) {
        this.sql = sql;
        this.args = new Object[count];
    }

    public static BoundQuery acquire(int count, String sql) {
        return new BoundQuery(sql, count);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }
}
