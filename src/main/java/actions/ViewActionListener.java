/*
 * Each click builds and shows a new two-button dialog on the host screen. Both buttons get a
 * DeletePageClickListener bound to this host, with kind 1 for cancel and 0 for discard, and the
 * dialog does nothing else itself.
 */
package actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.cytevia.ooclapp.R;

import compat.PageHost;

import app.valvono.ui.DeletePageClickListener;

/**
 * The preview's delete button: asks before the current page is deleted.
 */
public final class ViewActionListener extends PageHost implements View.OnClickListener {
    public ViewActionListener(Activity activity, int action) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setNegativeButton(activity.getString(R.string.common_cancel), new DeletePageClickListener(this, 1))
                .setPositiveButton(activity.getString(R.string.dialog_btn_discard), new DeletePageClickListener(this, 0)).show();
    }
}
