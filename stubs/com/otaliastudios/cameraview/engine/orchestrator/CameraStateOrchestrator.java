// Stand-in for a CameraView internal (outside library): runs engine jobs once the camera has reached a state.
package com.otaliastudios.cameraview.engine.orchestrator;

import com.otaliastudios.cameraview.engine.CameraEngine;

public class CameraStateOrchestrator {
    private final CameraEngine engine;

    public CameraStateOrchestrator(CameraEngine engine) {
        this.engine = engine;
    }

    public void scheduleStateful(String name, CameraState state, Runnable job) {
        if (engine.state.compareTo(state) >= 0) {
            engine.execute(job);
        }
    }
}
