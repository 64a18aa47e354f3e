/*
 * Dispatches toolbar taps on AICameraActivity by the action code fixed at construction. The flash
 * toggle switches the torch and its indicator. Help opens UsageHelpDialog. Back logs an event,
 * deletes every scanned page's crop and origin files, clears scanItems, sends a null result
 * through DocumentSaver and finishes. Any other code opens ImageSliderActivity with the current
 * items. The flash and back actions each log an analytics event through GroupSpec.
 */
package app.valvono.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.EventReporter;

import com.cytevia.ooclapp.R;
import com.otaliastudios.cameraview.controls.Flash;
import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.activity.ImageSliderActivity;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;

import java.util.ArrayList;

import analytics.GroupSpec;
import androidx.core.content.ContextCompat;
import help.UsageHelpDialog;
import fileutil.FileHelper;
import app.valvono.DocumentSaver;
import app.valvono.util.DocJsonCodec;

public final class ScanToolbarClick implements View.OnClickListener {

    public final int action;
    public final AICameraActivity activity;

    public ScanToolbarClick(AICameraActivity host, int i) {
        this.action = i;
        this.activity = host;
    }

    // Actions: 0 toggles the flash, 1 shows the usage help, 2 goes back, others open the image slider.
    @Override
    public final void onClick(View view) {
        int act = action;
        AICameraActivity host = activity;

        if (act != 0) {
            if (act != 1) {
                if (act != 2) {
                    Intent intent = new Intent(host.activityContext, ImageSliderActivity.class);
                    // The current scan items go to the slider as JSON, along with
                    // existingDocumentCount. The result comes back under request code 2025.
                    intent.putExtra("SCAN_ITEMS", DocJsonCodec.toJson(host.scanItems));

                    intent.putExtra("currentDocumentCount", host.existingDocumentCount);
                    host.startActivityForResult(intent, 2025);
                    // overridePendingTransition is called right after the launch so that the
                    // slide-in-bottom animation applies to that transition.
                    host.overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold);
                } else {
                    GroupSpec.logEvent("Camera", "Operation", "Click_Back", null, EventReporter.getInstance());
                    // Files are deleted before scanItems is cleared, because the paths exist only
                    // in the items. Clearing first would leave the images on disk.
                    for (SingleValvoNoItemEntity item : (ArrayList<SingleValvoNoItemEntity>) host.scanItems) {
                        FileHelper.deleteFile(item.getCropImagePath());
                        FileHelper.deleteFile(item.getOriginImagePath());
                    }
                    host.scanItems.clear();
                    // As on the cancel paths of the permission dialogs, a null result goes out
                    // with activityHolder before the activity finishes.
                    DocumentSaver.INSTANCE.save(host.activityHolder, null);
                    host.finish();
                }
            } else {
                int dialogAct = AICameraActivity.INITIAL_STATE;
                new UsageHelpDialog().show(host.getSupportFragmentManager(), "usage_help_dialog");
            }
        } else {
            // Each branch flips flashOn and sets the flash mode, label, text colour, icon and background
            // together. Changing one without the others leaves the toggle out of step.
            if (host.flashOn) {
                GroupSpec.logEvent("Camera", "Operation", "Disable_Flash_Light", null, EventReporter.getInstance());
                host.flashOn = false;

                // In the off state the flash mode is Flash.OFF. The on branch uses Flash.TORCH, a
                // continuous light for the preview rather than a flash at capture.
                host.cameraView.setFlash(Flash.OFF);
                host.flashText.setText(host.getString(R.string.btn_flash_off));
                host.flashText.setTextColor(Color.parseColor("#FFFFFF"));
                host.flashIcon.setImageDrawable(ContextCompat.getDrawable(host.activityContext, R.drawable.ic_flash_off));
                host.flashStatusLayout.setBackground(ContextCompat.getDrawable(host.activityContext, R.drawable.bg_flash_status_off));
            } else {
                GroupSpec.logEvent("Camera", "Operation", "Enable_Flash_Light", null, EventReporter.getInstance());
                host.flashOn = true;

                host.cameraView.setFlash(Flash.TORCH);
                host.flashText.setText(host.getString(R.string.btn_flash_on));
                // The on state colours the label #FAAD14, where the off state uses white.
                host.flashText.setTextColor(Color.parseColor("#FAAD14"));
                host.flashIcon.setImageDrawable(ContextCompat.getDrawable(host.activityContext, R.drawable.ic_flash_on));
                host.flashStatusLayout.setBackground(ContextCompat.getDrawable(host.activityContext, R.drawable.bg_flash_status_on));
            }
        }
    }
}
