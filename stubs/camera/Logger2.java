// Stand-in for a library internal (camera logger): only what this project's unreached code calls.
package camera;

import android.database.Cursor;
import android.util.Log;

import database.DatabaseHandle;
import database.QueryStatement;

public final class Logger2 {
    public static boolean logLevelEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void log(int priority, String tag) {
        Log.println(priority, tag, "");
    }

    public static Cursor query(DatabaseHandle database, QueryStatement query) {
        return database.query(query);
    }
}
