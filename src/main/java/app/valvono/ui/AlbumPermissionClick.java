package app.valvono.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.callevio.flutter_doc_scanner.activity.AlbumActivity;

import app.valvono.DocumentSaver;

/**
 * One class serves several dialog buttons; action picks either cancel or opening the settings
 * screen.
 */
public final class AlbumPermissionClick implements DialogInterface.OnClickListener {

    public final int action;
    public final AlbumActivity activity;

    public AlbumPermissionClick(AlbumActivity host, int i) {
        this.action = i;
        this.activity = host;
    }

    // Actions 0 and 2 cancel, the others open the app settings.
    @Override
    public final void onClick(DialogInterface d, int w) {
        DocumentSaver saver = DocumentSaver.INSTANCE;
        int stage = action;
        AlbumActivity host = activity;

        // Cancel sends a null result with host.activityHolder, then finishes the activity.
        if (stage == 0) {
            saver.save(host.activityHolder, null);
            host.finish();
        } else if (stage == 1) {
            // pendingPermissionRetry is set before the app's settings screen opens. Unlike the cancel paths, the
            // activity stays open.
            host.pendingPermissionRetry = true;
            Intent intent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", host.getPackageName(), null)
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.startActivity(intent);
        } else if (stage == 2) {
            saver.save(host.activityHolder, null);
            host.finish();
        } else {
            host.pendingPermissionRetry = true;
            Intent intent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", host.getPackageName(), null)
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.startActivity(intent);
        }
    }
}
