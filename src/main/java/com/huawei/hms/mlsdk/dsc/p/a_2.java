/*
 * A lazily created singleton that tells the dynamic-loading base class which module, creator class
 * and minimum module version to load for document skew correction. It also turns the loaded binder
 * into the remote delegate that b_2 drives.
 */
package com.huawei.hms.mlsdk.dsc.p;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.mlkit.dsc.common.IRemoteDscCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class a_2 extends AbstractInitializer {
    private a_2() {
    }

    /**
     * Obtains the instance.
     *
     * @return the shared instance
     */
    public static a_2 a() {
        // The holder class is initialized only on first access, so the instance is created lazily
        // and once, with class loading providing thread safety.
        return b_2.a;
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        return IRemoteDscCreator.Stub.asInterface(binder)
                .newRemoteDocumentSkewCorrectionDelegate();
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_dsc";
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.dsc.DocumentSkewCorrectionCreator";
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    /**
     * Nothing to release.
     */
    @Override
    public void release() {
    }

    public static final class b_2 {
        static final a_2 a = new a_2();
    }
}
