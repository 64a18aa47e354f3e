/*
 * Logs an exception under a tag, appending its message onto the caller's own prefix builder.
 */
package helpers;

import android.util.Log;

public final class ErrorLogger {

    public static void logError(Exception e, StringBuilder prefix, String tag) {
        Log.e(tag, prefix.append(e.getMessage()).toString(), e);
    }
}
