/*
 * Receives either a skew detection result or the exception that ended detection.
 */
package app.scan;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

public interface SkewDetectCallback {
    void onDetectSuccess(MLDocumentSkewDetectResult result);
    void onDetectFailure(Exception e);
}
