// Stand-in for CameraView's gesture type (outside library): only what this project's unreached code calls.
package com.otaliastudios.cameraview.gesture;

public enum a_2 {
}
