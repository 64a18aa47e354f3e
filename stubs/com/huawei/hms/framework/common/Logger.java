// Stand-in for a library internal (Huawei network framework logger): only what this project's unreached code calls.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }
}
