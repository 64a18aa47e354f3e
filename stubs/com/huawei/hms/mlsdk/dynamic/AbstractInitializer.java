// Stand-in for a library internal (Huawei ML SDK dynamic-module initializer): only what this project's unreached code calls.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractInitializer implements IInitializer {
    private Context dynamicContext;

    public abstract IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception;

    public abstract int getMinApkVersion();

    public abstract String getModuleName();

    public abstract String getCreatorClass();

    public void initial(Context context) {
        this.dynamicContext = context;
    }

    @Override
    public Context getDynamicContext() {
        return dynamicContext;
    }

    // No HMS Core module is present to bind a delegate.
    @Override
    public IInterface getDynamicDelegate() {
        return null;
    }

    public void release() {
    }
}
