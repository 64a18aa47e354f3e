// Stand-in for a library internal (Huawei ML SDK dynamic-module initializer): only what this project's unreached code calls.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IInterface;

public interface IInitializer {
    IInterface getDynamicDelegate();

    Context getDynamicContext();
}
