// Stand-in for CameraView (outside library): a width and height.
package com.otaliastudios.cameraview.size;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
