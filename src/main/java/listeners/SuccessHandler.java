/*
 * Success listener for a skew correction task that casts the task's result and passes it to a
 * SkewCorrectionCallback.
 */
package listeners;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;

import app.scan.SkewCorrectionCallback;
import skew.DocumentSkewDetector;

/**
 * Hands a finished skew correction to its callback.
 */
public final class SuccessHandler implements OnSuccessListener {
    public final SkewCorrectionCallback callback;

    public SuccessHandler(DocumentSkewDetector corrector, SkewCorrectionCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The listener is raw, so the result arrives as Object, and a task with any other result
        // type throws ClassCastException here.
        callback.onSuccess((MLDocumentSkewCorrectionResult) result);
    }
}
