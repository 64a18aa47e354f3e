package app.valvono.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.EventReporter;

import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;

import java.util.ArrayList;

import analytics.GroupSpec;
import fileutil.FileHelper;

/*
 * Dialog click handler: action 0 confirms discarding the scanned pages,
 * action 1 cancels, action 2 closes the activity after an uncaught error.
 */
public final class DiscardDialogClick implements DialogInterface.OnClickListener {

    /**
     * action decides how payload is cast: a ScanActionHolder for 0 and a CrashHandler for 2. A
     * wrong pairing throws ClassCastException.
     */
    public final int action;
    public final Object payload;

    public DiscardDialogClick(Object payload, int i) {
        this.action = i;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int stage = action;
        Object holder = payload;

        if (stage != 0) {
            if (stage != 1) {
                ((CrashHandler) holder).activity.finish();
                return;
            }
            GroupSpec.logEvent("Camera", "Operation", "Discard_Cancel", null, EventReporter.getInstance());
            return;
        }

        GroupSpec.logEvent("Camera", "Operation", "Discard_Confirm", null, EventReporter.getInstance());
        ScanActionHolder wrapper = (ScanActionHolder) holder;
        AICameraActivity host = wrapper.activity;

        // The page count and its label are reset before any files are removed.
        host.capturedCount = 0;
        host.photoCountText.setVisibility(View.INVISIBLE);
        host.photoCountText.setText(String.valueOf(host.capturedCount));

        // Both the cropped and the original files go first, then the list is cleared, so no entry
        // is left pointing at a deleted file.
        for (SingleValvoNoItemEntity item : (ArrayList<SingleValvoNoItemEntity>) host.scanItems) {
            FileHelper.deleteFile(item.getCropImagePath());
            FileHelper.deleteFile(item.getOriginImagePath());
        }
        host.scanItems.clear();

        // The remaining calls restore the empty-scan state: the discard icon gets a translucent white filter, the preview
        // is hidden, and the default hint shows in white.
        host.setDoneDisabled(true);
        host.discardButton.setColorFilter(
            Color.parseColor("#40FFFFFF"),
            PorterDuff.Mode.SRC_IN
        );
        host.previewLayout.setVisibility(View.INVISIBLE);
        host.tipsText.setText(host.getString(R.string.tips_scan_si_document_or_content));
        host.tipsText.setTextColor(Color.parseColor("#FFFFFF"));
        host.showAlbumButton(true);
    }
}
