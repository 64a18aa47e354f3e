// Stand-in for a library internal (Huawei ML SDK skew-correction remote creator): only what this project's unreached code calls.
package com.huawei.hms.mlkit.dsc.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteDscCreator extends IInterface {
    IRemoteDscDelegate newRemoteDocumentSkewCorrectionDelegate() throws RemoteException;

    abstract class Stub {
        /**
         * A binder from another process gives null here, unlike AIDL stubs, which wrap it in a
         * proxy.
         */
        public static IRemoteDscCreator asInterface(IBinder binder) {
            return binder == null ? null : (IRemoteDscCreator) binder.queryLocalInterface(IRemoteDscCreator.class.getName());
        }
    }
}
