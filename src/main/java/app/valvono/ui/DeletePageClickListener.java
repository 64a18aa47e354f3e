/*
 * Handles the buttons of a page-delete confirmation dialog on the image slider screen. The action
 * given at construction decides the behaviour, not the button that was clicked. Action 0 logs a
 * confirm event and deletes the current page's files and list entry. It then either closes the
 * screen with the emptied list as its result, or refreshes the pager, renumbers the later pages
 * and drops one indicator dot. Any other action only logs a cancel.
 */
package app.valvono.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.EventReporter;

import analytics.GroupSpec;

import compat.PageHost;

import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.activity.ImageSliderActivity;

import fileutil.FileHelper;

import app.valvono.util.DocJsonCodec;

/**
 * Generic dialog click listener for delete page operations.
 */
public final class DeletePageClickListener implements DialogInterface.OnClickListener {
    public final PageHost host;
    public final int action;

    public DeletePageClickListener(PageHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int option) {
        switch (action) {
            case 0:
                GroupSpec.logEvent("Preview", "Operation", "Delete_Confirm", null, EventReporter.getInstance());
                // This is read before removal; afterwards the same index names the page that moved
                // into the deleted slot.
                int position = ((ImageSliderActivity) host.activity).viewPager.getCurrentItem();

                FileHelper.deleteFile(((ImageSliderActivity) host.activity).scanItems.get(position).getCropImagePath());
                FileHelper.deleteFile(((ImageSliderActivity) host.activity).scanItems.get(position).getOriginImagePath());
                ((ImageSliderActivity) host.activity).scanItems.remove(position);
                if (((ImageSliderActivity) host.activity).scanItems.isEmpty()) {
                    Intent intent = new Intent();
                    // The emptied list is still serialised, so the caller receives an empty list
                    // as its result rather than no result.
                    intent.putExtra("SCAN_ITEMS", DocJsonCodec.toJson(((ImageSliderActivity) host.activity).scanItems));
                    ((ImageSliderActivity) host.activity).setResult(Activity.RESULT_OK, intent);
                    ((ImageSliderActivity) host.activity).finish();
                    ((ImageSliderActivity) host.activity).overridePendingTransition(R.anim.hold, R.anim.slide_out_top);
                } else {
                    ((ImageSliderActivity) host.activity).pagerAdapter.notifyDataSetChanged();
                    ((ImageSliderActivity) host.activity).updateIndicator(((ImageSliderActivity) host.activity).viewPager.getCurrentItem());
                    while (position < ((ImageSliderActivity) host.activity).scanItems.size()) {
                        ((ImageSliderActivity) host.activity).scanItems.get(position).setIndex(((ImageSliderActivity) host.activity).currentDocumentCount + position + 1);
                        position++;
                    }

                    // Exactly one dot is removed, matching the one page removed.
                    if (((ImageSliderActivity) host.activity).scanItems.size() < ((ImageSliderActivity) host.activity).indicatorLayout.getChildCount()) {
                        ((ImageSliderActivity) host.activity).indicatorLayout.removeViewAt(((ImageSliderActivity) host.activity).indicatorLayout.getChildCount() - 1);
                    }
                }
                break;
            default:
                GroupSpec.logEvent("Preview", "Operation", "Delete_Cancel", null, EventReporter.getInstance());
                break;
        }
    }
}
