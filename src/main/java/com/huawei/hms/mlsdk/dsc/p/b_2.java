/*
 * A singleton front end for the remote document skew correction delegate obtained from a_2. An
 * initialized flag guards a one-time initialize call on the delegate. Detection initializes on
 * demand, and release destroys the delegate and clears the flag so the next detection initializes
 * again. Failures are reported as -1 or as an empty DscParcel rather than thrown. All entry points
 * lock the same instance, so initialization, detection and release never interleave.
 */
package com.huawei.hms.mlsdk.dsc.p;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.dsc.common.DscFrameParcel;
import com.huawei.hms.mlkit.dsc.common.DscOptionsParcel;
import com.huawei.hms.mlkit.dsc.common.DscParcel;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscDelegate;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

public class b_2 {
    /**
     * True once the delegate's initialize has returned a non-negative result; only b(Context)
     * clears it.
     */
    private boolean a = false;

    private b_2() {
    }

    /**
     * Obtains the instance.
     *
     * @return the shared instance
     */
    public static b_2 b() {
        return b_3.a;
    }

    /**
     * Initialize settings.
     *
     * @param dscOptionsParcel
     *            dscOptionsParcel
     *
     * @return status
     */
    public int a(DscOptionsParcel dscOptionsParcel) {
        synchronized (this) {
            // When already initialized, this returns 0 without calling the delegate again, not the
            // earlier result.
            if (a) {
                return 0;
            }
            IInitializer initializer = a_2.a();
            IInterface delegate = initializer.getDynamicDelegate();
            if (delegate == null) {
                return -1;
            }
            try {
                IObjectWrapper objectWrapper = ObjectWrapper.wrap(initializer.getDynamicContext());
                int result = -1;
                // A delegate of any other type leaves result at -1, so initialization fails and
                // the flag stays false.
                if (delegate instanceof IRemoteDscDelegate) {
                    IRemoteDscDelegate remoteDelegate = (IRemoteDscDelegate) delegate;
                    result = remoteDelegate.initialize(objectWrapper, dscOptionsParcel);
                }
                // A negative status, for example -2, is reported as -1 and leaves the flag false,
                // so a later call retries.
                if (result < 0) {
                    return -1;
                }
                a = true;
                return result;
            } catch (Exception e) {
                SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "initialize Exception e: " + e);
                return -1;
            }
        }
    }

    /**
     * Release delegate.
     *
     * @param context
     *            context
     */
    public synchronized void b(Context context) {
        // The delegate is destroyed only if it was initialized; clearing the flag forces
        // re-initialization on the next detection.
        if (a) {
            a();
            a = false;
        }
        AvailableAdapterManager.getInstance().release(context);
        a_2.a().release();
    }

    /**
     * Show dsc result.
     *
     * @param clientContext
     *            clientContext
     * @param dynamicApkContext
     *            dynamicApkContext
     * @param dscFrameParcel
     *            dscFrameParcel
     * @param options
     *            options
     *
     * @return DscParcel
     */
    public synchronized DscParcel a(Context clientContext, Bundle dynamicApkContext,
        DscFrameParcel dscFrameParcel, DscOptionsParcel options) {
        DscParcel dscParcel = new DscParcel();
        // If the module is not available, the caller gets an empty parcel and no initialization is
        // attempted.
        if (!AvailableAdapterManager.getInstance().isAvailable(clientContext, a_2.a())) {
            return dscParcel;
        }
        if (!a) {
            // This call reenters the same monitor; the options passed to detection are also used
            // to initialize.
            int result = a(options);
            if (result >= 0) {
                a = true;
            }
        }
        if (!a) {
            return dscParcel;
        }
        IInterface delegate = a_2.a().getDynamicDelegate();
        if (delegate == null) {
            return dscParcel;
        }
        try {
            // Delegates of other types and exceptions both fall through to the empty parcel
            // created above.
            if (delegate instanceof IRemoteDscDelegate) {
                dscParcel = ((IRemoteDscDelegate) delegate).detect(dynamicApkContext,
                    dscFrameParcel, options);
            }
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "detect Exception e: " + e);
        }
        return dscParcel;
    }

    /**
     * Release dynamic delegate.
     */
    public synchronized void a() {
        IInterface delegate = a_2.a().getDynamicDelegate();
        if (delegate == null) {
            return;
        }
        try {
            if (delegate instanceof IRemoteDscDelegate) {
                ((IRemoteDscDelegate) delegate).destroy();
            }
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "destroy Exception e: " + e);
        }
    }

    /**
     * Download dynamic model to local storage.
     *
     * @param context
     *            context
     */
    public synchronized void a(Context context) {
        // The initializer is set up with the context before the download check is asked to run for
        // it.
        a_2.a().initial(context);
        AvailableAdapterManager.getInstance()
                .notifyDownloadIfNeeded(context, a_2.a());
    }

    public static final class b_3 {
        static final b_2 a = new b_2();
    }
}
