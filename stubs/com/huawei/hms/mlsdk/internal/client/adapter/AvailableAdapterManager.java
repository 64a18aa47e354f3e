// Stand-in for a library internal (Huawei ML SDK module availability): only what this project's unreached code calls.
package com.huawei.hms.mlsdk.internal.client.adapter;

import android.content.Context;

import com.huawei.hms.mlsdk.dynamic.IInitializer;

public final class AvailableAdapterManager {
    private static final AvailableAdapterManager INSTANCE = new AvailableAdapterManager();

    public static AvailableAdapterManager getInstance() {
        return INSTANCE;
    }

    // No HMS Core module is installed here.
    public boolean isAvailable(Context context, IInitializer initializer) {
        return false;
    }

    public void notifyDownloadIfNeeded(Context context, IInitializer initializer) {
    }

    public void release(Context context) {
    }
}
