/*
 * Receives the result of document skew correction. On success it stores the corrected image in the
 * activity, displays a copy of it, writes that copy to the document's crop path, records the
 * confidence given at construction and saves the document as JSON before finishing the activity. A
 * failed or null result only reports an error event and leaves the activity open.
 */
package app.valvono.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.EventReporter;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;
import com.callevio.flutter_doc_scanner.activity.DocumentSkewCorrectionActivity;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;

import app.valvono.DocumentSaver;

import fileutil.FileHelper;

import app.valvono.util.DocJsonCodec;

public final class SkewCorrectionCallback implements app.scan.SkewCorrectionCallback {
    public final DocumentSkewCorrectionActivity activity;
    public final float confidence;

    public SkewCorrectionCallback(DocumentSkewCorrectionActivity activity, float confidence) {
        this.activity = activity;
        this.confidence = confidence;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(MLDocumentSkewCorrectionResult skewCorrectionResult) {
        // Success requires a non-null result with code 0; anything else goes to the error branch.
        if (skewCorrectionResult != null && skewCorrectionResult.getResultCode() == 0) {
            activity.correctedBitmap = skewCorrectionResult.getCorrected();
            // Drawing the corrected bitmap at 0,0 onto a new ARGB_8888 bitmap of the same size
            // gives an independent copy, and that copy is what gets shown and saved.
            activity.croppedBitmap = Bitmap.createBitmap(activity.correctedBitmap.getWidth(), activity.correctedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(activity.croppedBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(activity.correctedBitmap, 0, 0, paint);
            activity.layoutImage.setVisibility(View.VISIBLE);
            activity.imageView.setImageBitmap(activity.croppedBitmap);
            activity.overridePendingTransition(0, 0);

            // This local refers to the same object as the field.
            DocumentSkewCorrectionActivity activity = this.activity;
            FileHelper.saveBitmap(activity.croppedBitmap, activity.docItem.getCropImagePath());

            activity.docItem.setConfidence(confidence);
            DocumentSaver.INSTANCE.save(activity.activityHolder, DocJsonCodec.toJson(activity.docItem));
            activity.finish();
        } else {
            EventReporter.getInstance().report(new EventLogEntity("Crop", "Error", "Catch_Error",
                    DocJsonCodec.toJson(new EventLogEntity.ParamBean("The check fails."))));
        }
    }
}
