// Stand-in for a library internal (Huawei ML SDK skew-correction remote delegate): only what this project's unreached code calls.
package com.huawei.hms.mlkit.dsc.common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

public interface IRemoteDscDelegate extends IInterface {
    int initialize(IObjectWrapper context, DscOptionsParcel options) throws RemoteException;

    DscParcel detect(Bundle bundle, DscFrameParcel frame, DscOptionsParcel options) throws RemoteException;

    void destroy() throws RemoteException;
}
