// Stand-in for CameraView (outside library): the flash modes.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF,
    TORCH
}
