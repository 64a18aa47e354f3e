package app.valvono.ui;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;
import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;

import app.scan.SkewCorrectionCallback;
import util.ArgsHolder;

/**
 * Handles skew-correction results. Every path, including onStart, sets the host's isProcessing to false.
 */
public final class DocSkewCallback implements SkewCorrectionCallback {
    public final ArgsHolder holder;
    public final Point topLeft;
    public final Point topRight;
    public final Point bottomLeft;
    public final Point bottomRight;
    public final float ratio;

    public DocSkewCallback(ArgsHolder holder, Point topLeft, Point topRight, Point bottomLeft, Point bottomRight,
            float ratio) {
        this.holder = holder;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.ratio = ratio;
    }

    @Override
    public final void onStart() {
        AICameraActivity target = (AICameraActivity) holder.target;
        target.isProcessing = false;
    }

    @Override
    public final void onSuccess(MLDocumentSkewCorrectionResult result) {
        ArgsHolder args = holder;
        // Only a non-null result with code 0 is used; any other result just clears isProcessing.
        if (result != null && result.getResultCode() == 0) {
            Bitmap corrected = result.getCorrected();
            // Corners are passed in the bean's order: top-left, bottom-left, top-right,
            // bottom-right.
            RecognizeRectBean rectBean = new RecognizeRectBean(topLeft, bottomLeft, topRight, bottomRight);
            AICameraActivity target = (AICameraActivity) args.target;
            // capturedBitmap takes the corrected bitmap before handleRecognizedDocument runs.
            // args.value is cast to Bitmap and passed with the corrected image, ratio and corners.
            target.capturedBitmap = corrected;
            AICameraActivity.handleRecognizedDocument(
                    target,
                    (Bitmap) args.value,
                    corrected,
                    ratio,
                    rectBean
            );
            AICameraActivity target2 = (AICameraActivity) args.target;
            target2.isProcessing = false;
            return;
        }
        AICameraActivity target3 = (AICameraActivity) args.target;
        target3.isProcessing = false;
    }
}
