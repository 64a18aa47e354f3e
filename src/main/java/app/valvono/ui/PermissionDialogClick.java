/*
 * Handles the buttons of the camera permission dialog on AICameraActivity. Cancelling sends a null
 * result through DocumentSaver. Choosing settings sets recheckPermission and opens the app's
 * system details page, then also sends a null result and finishes. Any other action closes the
 * camera and stores use_camera1 = true in CameraPrefsFile, then finishes without sending a result.
 */
package app.valvono.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;

import app.valvono.DocumentSaver;

public final class PermissionDialogClick implements DialogInterface.OnClickListener {

    public final int action;
    public final AICameraActivity activity;

    public PermissionDialogClick(AICameraActivity host, int i) {
        this.action = i;
        this.activity = host;
    }

    // Actions: 0 cancels, 1 opens the app settings, others switch to the legacy camera.
    @Override
    public final void onClick(DialogInterface d, int w) {
        int act = action;
        AICameraActivity host = activity;

        if (act == 0) {
            DocumentSaver.INSTANCE.save(host.activityHolder, null);
            host.finish();
        } else if (act != 1) {
            host.cameraView.close();
            // Mode 0 is Context.MODE_PRIVATE. apply writes the flag asynchronously, so finish does
            // not wait for the disk write.
            SharedPreferences prefs = host.getSharedPreferences("CameraPrefsFile", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("use_camera1", true);
            editor.apply();
            host.finish();
        } else {
            host.recheckPermission = true;
            Intent intent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", host.getPackageName(), null)
            );
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in a separate task from this
            // activity, which finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.startActivity(intent);

            DocumentSaver.INSTANCE.save(host.activityHolder, null);
            host.finish();
        }
    }
}
