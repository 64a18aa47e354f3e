// Stand-in for a CameraView internal (outside library): the camera states, in order.
package com.otaliastudios.cameraview.engine.orchestrator;

public enum CameraState {
    OFF,
    BIND
}
