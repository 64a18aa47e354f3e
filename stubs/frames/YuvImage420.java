// Stand-in for a camera device's YUV_420_888 image (outside device): three planar Y, U, V planes.
package frames;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class YuvImage420 extends Image {
    private final int width;
    private final int height;
    private final Plane[] planes;

    public YuvImage420(int width, int height, byte[] y, byte[] u, byte[] v) {
        this.width = width;
        this.height = height;
        this.planes = new Plane[]{plane(y, width), plane(u, width / 2), plane(v, width / 2)};
    }

    /**
     * Pixel stride is always 1 here; a camera's YUV_420_888 chroma planes may have a pixel stride
     * of 2.
     */
    private static Plane plane(byte[] bytes, int rowStride) {
        return new Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
            }
        };
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Always 0 here, whereas a camera's Image carries its capture time.
     */
    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
    }
}
