// Stand-in for a CameraView internal (outside library): the engine, which plays the picture file named by CameraView.picturePath as its camera.
package com.otaliastudios.cameraview.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.engine.orchestrator.CameraStateOrchestrator;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import frames.CameraFrame;
import frames.YuvImage420;

public class CameraEngine {
    private static final long FRAME_INTERVAL_MS = 50;
    private static final int PREVIEW_MAX_SIDE = 640;
    public Object pictureRecorder;
    public boolean pictureMetering;
    public final CameraStateOrchestrator orchestrator = new CameraStateOrchestrator(this);
    public volatile CameraState state = CameraState.OFF;
    private final CameraView view;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ScheduledExecutorService worker;

    public CameraEngine(CameraView view) {
        this.view = view;
    }

    public synchronized void start() {
        Bitmap picture = state == CameraState.OFF && CameraView.picturePath != null ? BitmapFactory.decodeFile(CameraView.picturePath) : null;
        if (picture == null) {
            return;
        }
        CameraFrame frame = frameOf(previewOf(picture), view.getEngine());
        worker = Executors.newSingleThreadScheduledExecutor(job -> {
            Thread thread = new Thread(job, "CameraEngine");
            thread.setDaemon(true);
            return thread;
        });
        state = CameraState.BIND;
        // Every 50 ms each processor gets the same frame object, so processors see one still image
        // rather than live camera frames.
        worker.scheduleAtFixedRate(() -> {
            for (FrameProcessor processor : view.frameProcessors) {
                try {
                    processor.process(frame);
                } catch (RuntimeException e) {
                    Log.e("CameraEngine", "Frame processor failed", e);
                }
            }
        }, FRAME_INTERVAL_MS, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        state = CameraState.OFF;
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    public synchronized void execute(Runnable job) {
        if (worker != null) {
            worker.execute(job);
        }
    }

    void takePicture(PictureResult.Stub stub) {
        pictureRecorder = stub;
        try {
            stub.data = pictureJpeg();
        } catch (IOException e) {
            Log.e("CameraEngine", "Picture failed", e);
            pictureRecorder = null;
            return;
        }
        uiHandler.post(() -> {
            pictureRecorder = null;
            for (CameraListener listener : view.cameraListeners) {
                listener.onPictureTaken(new PictureResult(stub));
            }
        });
    }

    private static byte[] pictureJpeg() throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(CameraView.picturePath));
        if (bytes.length > 1 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8) {
            return bytes;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length).compress(Bitmap.CompressFormat.JPEG, 95, output);
        return output.toByteArray();
    }

    // The preview stream takes the largest size up to PREVIEW_MAX_SIDE that the selector keeps.
    private Bitmap previewOf(Bitmap picture) {
        List<Size> sizes = new ArrayList<>();
        for (int k = 1; Math.max(picture.getWidth(), picture.getHeight()) / k >= 16; k++) {
            int width = picture.getWidth() / k & ~1;
            int height = picture.getHeight() / k & ~1;
            if (Math.max(width, height) <= PREVIEW_MAX_SIDE) {
                sizes.add(new Size(width, height));
            }
        }
        List<Size> chosen = view.getPreviewStreamSize() == null ? sizes : view.getPreviewStreamSize().select(sizes);
        Size size = chosen.isEmpty() ? sizes.get(0) : chosen.get(0);
        return Bitmap.createScaledBitmap(picture, size.width, size.height, true);
    }

    // Camera1 hands NV21 bytes in the sensor's landscape orientation; Camera2 hands an upright YUV_420_888 Image.
    private static CameraFrame frameOf(Bitmap preview, Engine engine) {
        Bitmap source = preview;
        if (engine == Engine.CAMERA1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(-90f);
            source = Bitmap.createBitmap(preview, 0, 0, preview.getWidth(), preview.getHeight(), matrix, true);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[width * height / 4];
        byte[] v = new byte[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = pixels[row * width + col];
                int r = (c >> 16) & 0xFF;
                int g = (c >> 8) & 0xFF;
                int b = c & 0xFF;
                y[row * width + col] = (byte) Math.round(0.299f * r + 0.587f * g + 0.114f * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = row / 2 * (width / 2) + col / 2;
                    u[i] = (byte) clamp(Math.round(128 - 0.168736f * r - 0.331264f * g + 0.5f * b));
                    v[i] = (byte) clamp(Math.round(128 + 0.5f * r - 0.418688f * g - 0.081312f * b));
                }
            }
        }
        Size size = new Size(width, height);
        if (engine == Engine.CAMERA1) {
            byte[] nv21 = new byte[width * height * 3 / 2];
            System.arraycopy(y, 0, nv21, 0, y.length);
            for (int i = 0; i < u.length; i++) {
                nv21[y.length + 2 * i] = v[i];
                nv21[y.length + 2 * i + 1] = u[i];
            }
            return new CameraFrame(nv21, byte[].class, ImageFormat.NV21, size);
        }
        return new CameraFrame(new YuvImage420(width, height, y, u, v), Image.class, ImageFormat.YUV_420_888, size);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
