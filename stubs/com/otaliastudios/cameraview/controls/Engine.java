// Stand-in for CameraView (outside library): the camera API the view drives.
package com.otaliastudios.cameraview.controls;

public enum Engine {
    CAMERA1,
    CAMERA2
}
