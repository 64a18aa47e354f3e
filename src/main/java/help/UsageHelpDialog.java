/*
 * A DialogFragment wrapping a plain AlertDialog built from string resources, so the fragment
 * manager restores the dialog after a configuration change.
 */
package help;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.cytevia.ooclapp.R;

/**
 * Tells how to scan: hold the phone over one page until its outline turns green, then capture.
 */
public class UsageHelpDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_title_usage_help)
                .setMessage(R.string.dialog_content_usage_help)
                .setPositiveButton(R.string.common_ok, null)
                .create();
    }
}
