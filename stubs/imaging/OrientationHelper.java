// Stand-in for CameraView's EXIF helper (outside library): the clockwise turn an EXIF orientation asks for.
package imaging;

public final class OrientationHelper {
    private OrientationHelper() {
    }

    public static int exifToDegrees(int orientation) {
        switch (orientation) {
            case 3:
            case 4:
                return 180;
            case 5:
            case 6:
                return 90;
            case 7:
            case 8:
                return 270;
            default:
                return 0;
        }
    }
}
