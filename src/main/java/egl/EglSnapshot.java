/*
 * Reads back the pixels of the current EGL surface as a compressed image. compressTo first
 * requires that this object's context and surface are current on the calling thread. It then
 * replaces a width or height of -1 with the value from eglQuerySurface, reads RGBA pixels with
 * glReadPixels into a direct buffer, copies them into an ARGB_8888 Bitmap, and compresses that at
 * quality 90 into the caller's stream. Subclasses such as WindowEglSurface supply the GlCore and
 * surface through EglSurfaceBase.
 */
package egl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import kotlin.jvm.internal.Intrinsics;
import glcore.GlCore;
import glcore.GlCoreBase;
import glcore.GlErrors;
import glhandles.ContextHandle;
import glhandles.EglConstants;
import glhandles.SurfaceHandle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Common class for EGL surfaces that support snapshot.
 */
public abstract class EglSnapshot extends EglSurfaceBase {
    /**
     * Compress the Surface contents into a buffer.
     */
    public final void compressTo(final ByteArrayOutputStream buffer, final Bitmap.CompressFormat format) {
        // display is stored as Object and cast here, so display and surface must already be set.
        // With the no-argument constructor both start as null.
        GlCoreBase eglCore = (GlCore) display;
        SurfaceHandle eglSurface = surface;

        boolean match = Intrinsics.areEqual(eglCore.eglContext, new ContextHandle(EGL14.eglGetCurrentContext())) &&
            Intrinsics.areEqual(eglSurface, new SurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.EGL_DRAW)));

        // Reading pixels while a different context or surface is current would capture another
        // image, so a mismatch is rejected before any read.
        if (!match) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }
        // Unknown sizes are queried from the surface.
        int w = width;

        if (w < 0) {
            GlCoreBase eglCore1 = (GlCore) display;
            SurfaceHandle eglSurface1 = surface;
            int attribute = EglConstants.EGL_WIDTH;

            int[] value = new int[1];
            EGL14.eglQuerySurface(eglCore1.eglDisplay.nativeDisplay, eglSurface1.nativeSurface, attribute, value, 0);
            w = value[0];
        }
        int h = height;

        if (h < 0) {
            GlCoreBase eglCore2 = (GlCore) display;
            SurfaceHandle eglSurface2 = surface;
            int attribute = EglConstants.EGL_HEIGHT;

            int[] value = new int[1];
            EGL14.eglQuerySurface(eglCore2.eglDisplay.nativeDisplay, eglSurface2.nativeSurface, attribute, value, 0);
            h = value[0];
        }
        // Each RGBA pixel takes four bytes. A 1080x1920 surface gives 2,073,600 pixels and an
        // 8,294,400-byte buffer.
        int size = w * h;
        // Allocate a direct ByteBuffer with the proper amount of space.
        ByteBuffer buf = ByteBuffer.allocateDirect(size * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // Read the pixels into our ByteBuffer.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        GlErrors.checkGlError("glReadPixels");
        // rewind sets the position back to 0, so copyPixelsFromBuffer starts at the first pixel.
        buf.rewind();
        // Create a Bitmap.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buf);
        // Write it to the stream.
        bmp.compress(format, 90, buffer);
        // The temporary bitmap is recycled once written, since only the compressed bytes in buffer
        // are kept.
        bmp.recycle();
    }

    /**
     * Protected constructor.
     */
    protected EglSnapshot() {
        // Both core and surface are null, while width and height still start at -1 through
        // EglSurfaceBase.
        super(null /* eglcore */, null /* egl surface */);
    }

    protected EglSnapshot(GlCore eglCore, SurfaceHandle surface) {
        super(eglCore, surface);
    }
}
