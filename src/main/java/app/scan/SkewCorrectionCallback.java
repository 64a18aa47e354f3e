/*
 * Callback pair notified when skew correction starts and when it yields a result.
 */
package app.scan;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;

public interface SkewCorrectionCallback {
    void onStart();
    void onSuccess(MLDocumentSkewCorrectionResult result);
}
