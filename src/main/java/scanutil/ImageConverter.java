/*
 * Converts a YUV_420_888 Image pixel by pixel. Each output pixel reads its own luma sample and the
 * chroma sample shared by its 2x2 block, applies full-range YCbCr to RGB coefficients and packs
 * the result into an opaque ARGB int.
 */
package scanutil;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Turns a YUV_420_888 camera image into an ARGB bitmap, reading each plane with its own strides.
 */
public final class ImageConverter {

    public Bitmap toBitmap(Image image) throws Exception {
        // Any other format is rejected before a plane is touched.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Unsupported image format " + image.getFormat());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        // Pixels are stored row-major: pixel (row, col) lands at row * width + col.
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int luma = y.get(row * yRow + col * yPixel) & 0xFF;
                // Example: row 5 and col 7, with row stride 320 and pixel stride 2, give 2*320 +
                // 3*2 = 646. U and V can share this index because YUV_420_888 gives both planes
                // the same strides.
                int chroma = row / 2 * uvRow + col / 2 * uvPixel;
                int cb = (u.get(chroma) & 0xFF) - 128;
                int cr = (v.get(chroma) & 0xFF) - 128;
                // Clamped because the sum can leave 0..255: luma 200 with cr 100 gives 340, which
                // is stored as 255.
                int r = clamp(Math.round(luma + 1.402f * cr));
                int g = clamp(Math.round(luma - 0.344136f * cb - 0.714136f * cr));
                int b = clamp(Math.round(luma + 1.772f * cb));
                pixels[row * width + col] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
