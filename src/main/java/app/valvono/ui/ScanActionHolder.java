/*
 * Pairs an AICameraActivity with an action code for CameraButtonListener. DiscardDialogClick reads
 * its activity field when a discard is confirmed.
 */
package app.valvono.ui;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;

import app.scan.CameraButtonListener;

public final class ScanActionHolder extends CameraButtonListener {

    public final int action;
    public final AICameraActivity activity;

    public ScanActionHolder(AICameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
