package db;

/**
 * Stand-in for Room's SharedSQLiteStatement, whose query and database are not reachable from
 * outside Room: the SQL text and the database that compiles it.
 */
public abstract class SharedStatement {
    public final androidx.room.RoomDatabase database;

    public SharedStatement(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
