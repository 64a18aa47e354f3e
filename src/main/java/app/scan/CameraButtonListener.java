/*
 * Handles the camera screen's buttons: each accepted click is dispatched on the holder's action
 * code to finish with the captured pages, take a picture, confirm discarding all pages, or open
 * the album picker. Clicks are debounced by a timestamp kept per listener instance. The listener
 * casts itself to ScanActionHolder, so onClick works only in that subclass, and it reads and
 * drives the AICameraActivity's fields, camera engine and activity holder directly.
 */
package app.scan;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.EventReporter;

import app.valvono.DocumentSaver;
import app.valvono.ui.DiscardDialogClick;
import app.valvono.ui.ScanActionHolder;
import app.valvono.util.DocJsonCodec;

import com.cytevia.ooclapp.R;
import com.otaliastudios.cameraview.CameraView;
import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.activity.AlbumActivity;
import com.callevio.flutter_doc_scanner.entity.CameraType;
import com.callevio.flutter_doc_scanner.entity.ValvoNoResultEntity;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.TakePictureTask;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

public abstract class CameraButtonListener implements View.OnClickListener {
    /**
     * The timestamp starts at 0, so the first click always passes the debounce check.
     */
    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - this.lastClickTime;
        // Ignores clicks within one second of the last handled one
        if (timeDiff <= 1000) {
            return;
        }

        // Only accepted clicks move the timestamp. Example: clicks at 5000, 5800 and 6001 ms run,
        // are ignored, and run, since 6001 - 5000 = 1001.
        this.lastClickTime = currentTime;
        ScanActionHolder holder = (ScanActionHolder) this;
        AICameraActivity cameraActivity = holder.activity;
        // 0: done, 1: take picture, 2: discard all, otherwise: open the album
        switch (holder.action) {
            case 0:
                // Done does nothing until at least one page has been captured.
                if (cameraActivity.capturedCount > 0) {
                    EventReporter.getInstance().report(new EventLogEntity("Camera", "Operation", "Click_Done", null));
                    ValvoNoResultEntity entity = new ValvoNoResultEntity();
                    entity.setScanModel("HUAWEI");
                    entity.setScanVersion("3.7.0.301");
                    // The captured scan items are packed with fixed model and version labels, then
                    // saved as JSON through the activity holder before the screen closes.
                    entity.setData(cameraActivity.scanItems);
                    entity.setPluginVersion("0.0.1");
                    entity.setType(CameraType.camera);
                    DocumentSaver.INSTANCE.save(cameraActivity.activityHolder, DocJsonCodec.toJson(entity));
                    cameraActivity.finish();
                }
                break;
            case 1:
                // In auto-detect mode a shot needs detection running, a document found, a valid
                // orientation and room under the document limit. Example: a limit of 10 with 7
                // existing and 3 captured gives 10, which is not below 10, so nothing happens.
                if (cameraActivity.autoDetect) {
                    if (cameraActivity.detectionStarted && cameraActivity.documentDetected && cameraActivity.orientationValid
                            && cameraActivity.capturedCount + cameraActivity.existingDocumentCount < cameraActivity.maxDocumentLimit) {
                        cameraActivity.showAlbumButton(false);
                        // A picture is scheduled only when no picture recorder is active, so a
                        // capture already in progress is not doubled; the tips text is hidden
                        // either way.
                        if (cameraActivity.cameraView.cameraEngine.pictureRecorder == null) {
                            CameraView cameraView = cameraActivity.cameraView;
                            PictureResult.Stub stub = new PictureResult.Stub();
                            CameraEngine engine = cameraView.cameraEngine;
                            boolean captureFlag = engine.pictureMetering;
                            TakePictureTask task = new TakePictureTask(engine, stub, captureFlag, 0);
                            // The take-picture task is queued on the engine's orchestrator to run
                            // at the BIND state.
                            engine.orchestrator.scheduleStateful("take picture", CameraState.BIND, task);
                        }
                        cameraActivity.tipsText.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
                // Without auto-detect, the same capture path runs with no preconditions.
                cameraActivity.showAlbumButton(false);
                if (cameraActivity.cameraView.cameraEngine.pictureRecorder == null) {
                    CameraView cameraView = cameraActivity.cameraView;
                    PictureResult.Stub stub = new PictureResult.Stub();
                    CameraEngine engine = cameraView.cameraEngine;
                    boolean captureFlag = engine.pictureMetering;
                    TakePictureTask task = new TakePictureTask(engine, stub, captureFlag, 0);
                    engine.orchestrator.scheduleStateful("take picture", CameraState.BIND, task);
                }
                cameraActivity.tipsText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (cameraActivity.capturedCount > 0) {
                    EventReporter.getInstance().report(new EventLogEntity("Camera", "Operation", "Click_Discard_All", null));
                    // Back or outside taps cannot dismiss the dialog; DiscardDialogClick receives
                    // 1 for cancel and 0 for discard.
                    AlertDialog dialog = new AlertDialog.Builder(cameraActivity)
                            .setTitle(cameraActivity.getString(R.string.dialog_title_discard_all)).setCancelable(false)
                            .setNegativeButton(cameraActivity.getString(R.string.common_cancel), new DiscardDialogClick(holder, 1))
                            .setPositiveButton(cameraActivity.getString(R.string.dialog_btn_discard), new DiscardDialogClick(holder, 0)).show();
                    // The buttons exist only after show(), so styling must follow it.
                    TextView negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(Color.parseColor("#1677FF"));
                    negativeButton.setAllCaps(false);
                    TextView positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextColor(Color.parseColor("#cc3333"));
                    positiveButton.setAllCaps(false);
                }
                break;
            default:
                // The album screen receives the document limit, the source label, the existing
                // document count and the target folder; its result returns to the activity holder
                // under request code 10248.
                Intent intent = new Intent(cameraActivity.activityHolder, AlbumActivity.class);
                intent.putExtra("maxDocumentLimit", cameraActivity.maxDocumentLimit);
                intent.putExtra("from", "Camera");
                intent.putExtra("currentDocumentCount", cameraActivity.existingDocumentCount);
                intent.putExtra("folderPath", cameraActivity.folderPath);
                cameraActivity.activityHolder.startActivityForResult(intent, 10248);
                break;
        }
    }
}
