// Stand-in for CameraView's aspect ratio (outside library).
package camerasize;

public class AspectRatioSelector {
    public final int x;
    public final int y;

    private AspectRatioSelector(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * This stub keeps x and y unreduced, unlike CameraView, which divides them by their greatest
     * common divisor.
     */
    public static AspectRatioSelector of(int x, int y) {
        return new AspectRatioSelector(x, y);
    }
}
