/*
 * Analyzes live preview frames for document detection. analyzeFrame turns a YUV_420_888 frame into
 * a Bitmap through ImageConverter, or an NV21 byte-array frame through a JPEG round trip and a
 * 90-degree rotation. It then stores the view-to-bitmap scale in the host's lastX and lastY and,
 * on every frameCount-th frame while the host is not processing, calls detectDocumentSkew with
 * false. The host fields stableFrameCount, frameAnalysisEnabled, isProcessing, frameCount, lastX
 * and lastY are the state shared with AICameraActivity.
 */
package app.valvono.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.io.ByteArrayOutputStream;

import frames.CameraFrame;
import scanutil.ImageConverter;

public final class FrameAnalyzer implements FrameProcessor {
    public final AICameraActivity activity;
    /**
     * One converter is created per analyzer and reused for every YUV_420_888 frame.
     */
    public final ImageConverter processor;

    public FrameAnalyzer(AICameraActivity activity) {
        this.activity = activity;
        long currentTime = System.currentTimeMillis();
        this.processor = new ImageConverter();
    }

    @Override
    public final void process(CameraFrame frame) {
        analyzeFrame(frame);
    }

    public final void analyzeFrame(CameraFrame frame) {
        AICameraActivity host = activity;
        // stableFrameCount counts every frame, even when frameAnalysisEnabled is false, and goes
        // back to 0 once a frame is passed on. With frameCount = 5, every fifth frame is
        // processed. frameCount must not be 0, or the modulo throws.
        host.stableFrameCount++;
        if (!host.frameAnalysisEnabled) {
            return;
        }
        Bitmap bitmap = null;
        // ensureHasContent is called ahead of the reads of the frame's format, data and size.
        frame.ensureHasContent();
        int format = frame.format;
        ImageConverter frameProcessor = processor;
        // A YUV_420_888 frame holds an android.media.Image, an NV21 frame a byte array.
        if (format == ImageFormat.YUV_420_888) {
            frame.ensureHasContent();
            Image image = (Image) frame.data;
            try {
                bitmap = frameProcessor.toBitmap(image);
            } catch (Exception e) {
                // A conversion failure is rethrown unchecked, so it propagates out of process
                // instead of skipping the frame.
                throw new RuntimeException(e);
            }
            // lastX and lastY map bitmap pixels to the size of the camera view. For example, a
            // 1080-wide view over a 720-wide bitmap gives lastX = 1.5.
            if (bitmap != null && !host.isProcessing) {
                host.lastX = (float) host.cameraView.getWidth() / bitmap.getWidth();
                host.lastY = (float) host.cameraView.getHeight() / bitmap.getHeight();
                if (host.stableFrameCount % host.frameCount == 0) {
                    AICameraActivity.detectDocumentSkew(bitmap, host, false);
                    host.stableFrameCount = 0;
                }
            }
        }
        frame.ensureHasContent();
        // This is a separate if, not an else-if, but a frame has only one format, so at most one
        // branch converts it.
        if (frame.format == ImageFormat.NV21) {
            // Only NV21 frames whose data is a byte array are handled; other data classes produce
            // nothing.
            if (frame.dataClass == byte[].class) {
                long frameStart = System.currentTimeMillis();
                frame.ensureHasContent();
                byte[] bytes = (byte[]) frame.data;
                frame.ensureHasContent();
                int format2 = frame.format;
                frame.ensureHasContent();
                int width = frame.size.width;
                frame.ensureHasContent();
                int height = frame.size.height;
                YuvImage yuvImage = new YuvImage(bytes, format2, width, height, null);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                frame.ensureHasContent();
                int width2 = frame.size.width;
                frame.ensureHasContent();
                int height2 = frame.size.height;
                // The whole frame is compressed at quality 100 and decoded back, giving a Bitmap
                // that is still in the sensor orientation.
                yuvImage.compressToJpeg(new Rect(0, 0, width2, height2), 100, output);
                byte[] jpegBytes = output.toByteArray();
                Bitmap rawBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
                Matrix matrix = new Matrix();
                // The rotation is a fixed 90 degrees, so a 640x480 frame becomes a 480x640 bitmap
                // before lastX and lastY are computed from it.
                matrix.postRotate(90.0f);
                Bitmap rotated = Bitmap.createBitmap(
                        rawBitmap,
                        0,
                        0,
                        rawBitmap.getWidth(),
                        rawBitmap.getHeight(),
                        matrix,
                        true
                );
                long frameEnd = System.currentTimeMillis();
                // While isProcessing is set, neither the scale nor stableFrameCount is reset and
                // no detection starts, but the count keeps rising with each frame.
                if (rotated != null && !host.isProcessing) {
                    host.lastX = (float) host.cameraView.getWidth() / rotated.getWidth();
                    host.lastY = (float) host.cameraView.getHeight() / rotated.getHeight();
                    if (host.stableFrameCount % host.frameCount == 0) {
                        AICameraActivity.detectDocumentSkew(rotated, host, false);
                        host.stableFrameCount = 0;
                    }
                }
            }
        }
    }
}
