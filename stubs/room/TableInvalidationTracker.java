// Stand-in for a library internal (database invalidation tracker): only what this project's unreached code calls.
package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SimpleQuery;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

public abstract class TableInvalidationTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public Iterable<Map.Entry<Object, TableObserverEntry>> observers;
    public SqlStatement cleanupStatement;

    public abstract boolean ensureInitialized();

    public abstract static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

        public abstract OpenHelper getOpenHelper();

        public abstract Cursor query(SimpleQuery query, CancellationSignal signal);
    }

    public interface OpenHelper {
        SqlDatabase getWritableDatabase();
    }
}
