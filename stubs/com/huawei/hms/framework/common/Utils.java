// Stand-in for a library internal (Huawei network framework utilities): only what this project's unreached code calls.
package com.huawei.hms.framework.common;

import android.content.Context;
import android.os.Process;

public final class Utils {
    public static boolean is64Bit(Context context) {
        return Process.is64Bit();
    }
}
