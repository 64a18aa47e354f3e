// Stand-in for a library internal (Huawei ML SDK logger): only what this project's unreached code calls.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
