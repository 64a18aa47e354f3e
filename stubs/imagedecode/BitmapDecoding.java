// Stand-in for CameraView's bitmap utilities (outside library): their logger.
package imagedecode;

public final class BitmapDecoding {
    public static final TaggedLogger LOG = new TaggedLogger("CameraUtils");

    private BitmapDecoding() {
    }
}
