/*
 * Decodes a captured JPEG off the main thread and hands the picture to AICameraActivity.
 * ActivityRef.onPictureTaken starts one task per picture. doInBackground reads the EXIF
 * orientation, decodes the bytes, and rotates and mirrors the bitmap when the orientation asks for
 * it. onPostExecute then either sends the bitmap to detectDocumentSkew or treats the whole frame
 * as the document.
 */
package app.valvono.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.View;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import exif.ExifReader;
import imagedecode.BitmapDecoding;
import imagedecode.TaggedLogger;
import imaging.OrientationHelper;

public final class DecodeBitmapTask extends AsyncTask {

    public final AICameraActivity activity;
    public final byte[] data;

    public DecodeBitmapTask(AICameraActivity activity, byte[] data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        byte[] rawData = data;
        ByteArrayInputStream input = null;
        TaggedLogger logger = BitmapDecoding.LOG;
        BitmapFactory.Options options = new BitmapFactory.Options();
        TaggedLogger configLogger = BitmapDecoding.LOG;
        int rotation;
        boolean match;
        try {
            input = new ByteArrayInputStream(rawData);
            ExifReader exif = new ExifReader(input);
            int rotAttr = exif.readIntAttribute(1, "Orientation");
            // exifToDegrees turns the EXIF orientation code into a rotation in degrees. Whether
            // the picture is mirrored is worked out separately, just below.
            rotation = OrientationHelper.exifToDegrees(rotAttr);
            // These EXIF orientations include a mirror flip.
            if (rotAttr == 2 || rotAttr == 4 || rotAttr == 5 || rotAttr == 7) {
                match = true;
            } else {
                match = false;
            }
            configLogger.log(1, "decodeBitmap:", "got orientation from EXIF.", rotation);
        } catch (IOException e) {
            // When EXIF cannot be read, the picture is used as decoded, with no rotation and no
            // mirror.
            configLogger.log(3, "decodeBitmap:", "could not get orientation from EXIF.", e);
            rotation = 0;
            match = false;
        } finally {
            // Only the EXIF reader uses this stream; the decode below reads rawData directly, so
            // closing it here does not affect decoding.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e2) {
                }
            }
        }
        Bitmap result = null;
        try {
            Bitmap decoded = BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
            // The Matrix path is skipped when nothing needs changing, so an upright, unmirrored
            // picture keeps its decoded bitmap without an extra copy.
            if (decoded == null || rotation == 0 && !match) {
                result = decoded;
            } else {
                Matrix matrix = new Matrix();
                matrix.setRotate((float) rotation);
                // The rotation is set first and the mirror is post-applied. For a rotation of 90
                // with mirroring, the matrix turns the image 90 degrees and then negates x.
                if (match) {
                    matrix.postScale(-1f, 1f);
                }
                Bitmap transformed = Bitmap.createBitmap(
                    decoded,
                    0,
                    0,
                    decoded.getWidth(),
                    decoded.getHeight(),
                    matrix,
                    true
                );
                // The source is recycled only after createBitmap has built the transformed copy
                // from it.
                decoded.recycle();
                result = transformed;
            }
        } catch (OutOfMemoryError e) {
        }
        // Bytes that do not decode, or an OutOfMemoryError while decoding or transforming, leave the
        // result null.
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        AICameraActivity host = activity;
        // A picture that could not be decoded is dropped, as a failed detection is: the tip that
        // the capture hid comes back.
        if (bitmap == null) {
            host.tipsText.setVisibility(View.VISIBLE);
            return;
        }

        // When autoDetect is set, the bitmap goes to detectDocumentSkew. Otherwise the whole image
        // is used as the crop, with ratio 0.
        if (host.autoDetect) {
            AICameraActivity.detectDocumentSkew(bitmap, host, true);
        } else {
            // The corners span the whole bitmap. For example, a 3000x4000 bitmap gives topLeft
            // (0,0), topRight (3000,0), bottomLeft (0,4000) and bottomRight (3000,4000), passed in
            // the bean's order top-left, bottom-left, top-right, bottom-right.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Point topLeft = new Point(0, 0);
            Point topRight = new Point(width, 0);
            Point bottomLeft = new Point(0, height);
            Point bottomRight = new Point(width, height);
            RecognizeRectBean boundingRect = new RecognizeRectBean(
                topLeft,
                bottomLeft,
                topRight,
                bottomRight
            );
            // capturedBitmap is set before handleRecognizedDocument, as DocSkewCallback does. The
            // same bitmap is passed as both the original and the cropped image.
            host.capturedBitmap = bitmap;
            AICameraActivity.handleRecognizedDocument(
                host,
                bitmap,
                bitmap,
                0.0f,
                boundingRect
            );
        }
    }
}
