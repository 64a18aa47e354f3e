/*
 * Adapts a skew detection task's two listener interfaces to one SkewDetectCallback, so a single
 * object can be registered for both outcomes.
 */
package skew;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

import app.scan.SkewDetectCallback;

/**
 * Hands both outcomes of a skew detection task to one SkewDetectCallback.
 */
public final class SkewCallback implements OnSuccessListener<MLDocumentSkewDetectResult>, OnFailureListener {
    public final SkewDetectCallback callback;

    public SkewCallback(SkewDetectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MLDocumentSkewDetectResult result) {
        // For a completed task, exactly one of these two methods runs.
        callback.onDetectSuccess(result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onDetectFailure(e);
    }
}
