/*
 * One callback is made per analyzed bitmap, and isOrigin chooses between two paths. Preview frames
 * update the camera screen's state: documentDetected, the capture state and isProcessing, plus the
 * overlay corners and detectionStarted when a page is found. A captured picture with a found page
 * goes on to skew correction, whose result DocSkewCallback handles, while a miss or detection
 * failure brings the tip back. Every entry point first returns if the screen is destroyed.
 */
package detect;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.view.OverlayView;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

import java.util.Arrays;

import app.overlay.OverlayCornerAnimator;
import app.scan.SkewDetectCallback;
import app.valvono.ui.DocSkewCallback;
import geometry.GeometryUtils;
import skew.DocumentSkewDetector;
import util.ArgsHolder;

/**
 * Handles the detection result of one bitmap. For a preview frame it moves the overlay onto the
 * page and updates the capture state; for a captured picture (isOrigin) it corrects the page and
 * hands the result to DocSkewCallback.
 */
public final class SkewDetectionCallback implements SkewDetectCallback {
    public final Bitmap bitmap;
    public final AICameraActivity activity;
    public final boolean isOrigin;

    public SkewDetectionCallback(Bitmap bitmap, AICameraActivity activity, boolean isOrigin) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.isOrigin = isOrigin;
    }

    @Override
    public void onDetectSuccess(MLDocumentSkewDetectResult result) {
        if (activity.isDestroyed()) {
            return;
        }
        // Result code 0 is the only code treated as a found page.
        boolean found = result.getResultCode() == 0;
        if (isOrigin) {
            if (found) {
                correct(result);
            } else {
                // A miss on a captured picture takes the failure path with a null exception.
                onDetectFailure(null);
            }
            return;
        }
        if (found) {
            showCorners(result);
            // Set here, and a later miss does not reset it in this class.
            activity.detectionStarted = true;
        }
        // Set for every preview result, found or not, before the capture state is refreshed.
        activity.documentDetected = found;
        activity.updateCaptureState();
        activity.isProcessing = false;
    }

    @Override
    public void onDetectFailure(Exception e) {
        if (activity.isDestroyed()) {
            return;
        }
        if (isOrigin) {
            // Nothing is saved; the tip that the capture hid comes back.
            activity.tipsText.setVisibility(View.VISIBLE);
        } else {
            activity.documentDetected = false;
            activity.updateCaptureState();
        }
        activity.isProcessing = false;
    }

    private void showCorners(MLDocumentSkewDetectResult result) {
        OverlayView overlay = activity.overlayView;
        // These are the overlay's previous PointF objects; the fields get new objects below, so
        // these stay unchanged as the animation's start points.
        PointF topLeft = overlay.topLeft;
        PointF topRight = overlay.topRight;
        PointF bottomRight = overlay.bottomRight;
        PointF bottomLeft = overlay.bottomLeft;
        // The overlay takes the detected corners in view coordinates; the animator moves it there
        // from where it was.
        overlay.topLeft = toView(result.getLeftTopPosition());
        overlay.topRight = toView(result.getRightTopPosition());
        overlay.bottomRight = toView(result.getRightBottomPosition());
        overlay.bottomLeft = toView(result.getLeftBottomPosition());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Runs from 0 to 1 over 150 ms while the overlay already holds the new corners.
        animator.setDuration(150L);
        animator.addUpdateListener(new OverlayCornerAnimator(overlay, topLeft, topRight, bottomRight, bottomLeft));
        animator.start();
    }

    private PointF toView(Point point) {
        // lastX and lastY scale image pixels to view units: with both at 0.5, an image corner at
        // (800, 600) lands at (400, 300).
        return new PointF(point.x * activity.lastX, point.y * activity.lastY);
    }

    private void correct(MLDocumentSkewDetectResult result) {
        Point topLeft = result.getLeftTopPosition();
        Point topRight = result.getRightTopPosition();
        Point bottomRight = result.getRightBottomPosition();
        Point bottomLeft = result.getLeftBottomPosition();
        // DocSkewCallback gets the screen and the captured bitmap, the corners as top-left,
        // top-right, bottom-left, bottom-right, and the angle from GeometryUtils.
        DocSkewCallback callback = new DocSkewCallback(new ArgsHolder(activity, bitmap), topLeft, topRight, bottomLeft, bottomRight,
                GeometryUtils.calculateAngle(topLeft, topRight, bottomLeft, bottomRight));
        // Correction takes the corners clockwise from top-left, the CornerPosition order.
        MLDocumentSkewCorrectionCoordinateInput input = new MLDocumentSkewCorrectionCoordinateInput(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));
        DocumentSkewDetector.instance.analyzer.asyncDocumentSkewCorrect(MLFrame.fromBitmap(bitmap), input)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(exception -> callback.onStart());
    }
}
