/*
 * Serves as the uncaught-exception handler for a BaseActivity. It logs the throwable's message,
 * reports a Catch_Error event through EventReporter, and shows an error dialog whose only button
 * is a DiscardDialogClick with action 2, which finishes the activity.
 */
package app.valvono.ui;

import android.app.AlertDialog;
import android.util.Log;

import androidx.recyclerview.widget.EventReporter;

import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;

import java.util.Objects;

import app.valvono.util.DocJsonCodec;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final BaseActivity activity;

    public CrashHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // A throwable with no message is logged as "null".
        String message = String.valueOf(th.getMessage());
        Objects.requireNonNull(message);
        Log.e("Global Exception", message);
        // The event carries the activity's languageTag and th.getMessage() as given, wrapped in a
        // ParamBean and serialized with DocJsonCodec. Only the log line gets the "null"
        // conversion.
        EventReporter.getInstance().report(
            new EventLogEntity(
                activity.languageTag,
                "Error",
                "Catch_Error",
                DocJsonCodec.toJson(new EventLogEntity.ParamBean(th.getMessage()))
            )
        );
        // With setCancelable(false), back and outside taps do not dismiss the dialog, so the OK
        // button is the way out.
        new AlertDialog.Builder(activity.activity)
            .setTitle(activity.getString(R.string.dialog_title_error))
            .setMessage(activity.getString(R.string.dialog_content_an_issue_occurred_please_retry))
            .setPositiveButton(
                activity.getString(R.string.common_ok),
                new DiscardDialogClick(this, 2)
            )
            .setCancelable(false)
            .create()
            .show();
    }
}
