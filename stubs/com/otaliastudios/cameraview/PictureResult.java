// Stand-in for CameraView (outside library): a taken picture.
package com.otaliastudios.cameraview;

public class PictureResult {
    // The picture being taken, filled by the engine.
    public static class Stub {
        public byte[] data;
    }

    private final byte[] data;

    public PictureResult(Stub stub) {
        this.data = stub.data;
    }

    public byte[] getData() {
        return data;
    }
}
