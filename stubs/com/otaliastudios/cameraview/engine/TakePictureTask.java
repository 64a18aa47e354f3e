// Stand-in for a CameraView internal (outside library): the take-picture job (kind 0, the only kind the code makes).
package com.otaliastudios.cameraview.engine;

import com.otaliastudios.cameraview.PictureResult;

public class TakePictureTask implements Runnable {
    private final CameraEngine engine;
    private final PictureResult.Stub stub;

    public TakePictureTask(CameraEngine engine, PictureResult.Stub stub, boolean metering, int kind) {
        this.engine = engine;
        this.stub = stub;
    }

    @Override
    public void run() {
        engine.takePicture(stub);
    }
}
