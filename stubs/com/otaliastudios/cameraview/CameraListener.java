// Stand-in for CameraView (outside library): receives the camera's pictures.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
