package app.valvono.ui;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

/**
 * The camera listener of AICameraActivity: each picture taken is decoded by DecodeBitmapTask.
 */
public final class ActivityRef extends CameraListener {
    public final AICameraActivity activity;

    public ActivityRef(AICameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        new DecodeBitmapTask(activity, result.getData()).execute();
    }
}
