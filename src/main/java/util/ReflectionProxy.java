/*
 * Reads and writes preferences in one private file, choosing boolean or string storage from the
 * runtime type of the value or of the default.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push plugin's preference values (booleans and strings), kept in one preferences file.
 */
public final class ReflectionProxy {

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = preferences(context);
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // A null default is not a Boolean, so it is read as a string.
        return preferences.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value also lands here; SharedPreferences treats putString with null as
            // removing the key.
            editor.putString(key, (String) value);
        }
        // apply updates memory now and writes to disk in the background.
        editor.apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("mbc_push", Context.MODE_PRIVATE);
    }
}
