// Stand-in for a library internal: only what this project's unreached code calls.
package database;

import android.database.Cursor;

public abstract class DatabaseHandle {
    public abstract void assertNotSuspending();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract Cursor query(QueryStatement query);

    public abstract void execSQL(String sql, Object[] args);
}
