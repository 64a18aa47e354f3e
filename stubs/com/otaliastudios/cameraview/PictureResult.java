// Stand-in for CameraView (outside library): a taken picture.
package com.otaliastudios.cameraview;

import n9.k_2;

public class PictureResult {
    private final byte[] data;

    public PictureResult(k_2 stub) {
        this.data = stub.data;
    }

    public byte[] getData() {
        return data;
    }
}
