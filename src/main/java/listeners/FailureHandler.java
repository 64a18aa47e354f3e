package listeners;

import com.huawei.hmf.tasks.OnFailureListener;

import app.scan.SkewCorrectionCallback;
import skew.DocumentSkewDetector;

/**
 * Tells the callback of a failed skew correction through its onStart hook.
 */
public final class FailureHandler implements OnFailureListener {
    public final SkewCorrectionCallback callback;

    public FailureHandler(int kind, DocumentSkewDetector corrector, SkewCorrectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        callback.onStart();
    }
}
