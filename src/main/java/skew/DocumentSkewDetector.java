/*
 * Eager singleton: the analyzer is created when the class is first loaded and lives as long as the
 * process.
 */
package skew;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;

/**
 * Holds the one document skew analyzer that the camera and crop screens share.
 */
public final class DocumentSkewDetector {
    public static final DocumentSkewDetector instance = new DocumentSkewDetector();
    public final String tag = "DocumentSkewDetector";
    public final MLDocumentSkewCorrectionAnalyzer analyzer = new MLDocumentSkewCorrectionAnalyzer();

    private DocumentSkewDetector() {
    }
}
