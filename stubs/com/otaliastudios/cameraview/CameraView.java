// Stand-in for CameraView (outside library): a camera view whose camera plays the picture file that picturePath names.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {
    // The picture the camera plays; the system property "cameraview.picture" gives its first value.
    public static String picturePath = System.getProperty("cameraview.picture");
    public final CameraEngine cameraEngine = new CameraEngine(this);
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final List<CameraListener> cameraListeners = new CopyOnWriteArrayList<>();
    public final List<FrameProcessor> frameProcessors = new CopyOnWriteArrayList<>();
    private Engine engine = Engine.CAMERA2;
    private Flash flash = Flash.OFF;
    private SizeSelector previewStreamSize;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Like the library, the camera opens on resume, closes on pause and is destroyed with its owner.
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        });
    }

    public void setPreviewStreamSize(SizeSelector selector) {
        previewStreamSize = selector;
    }

    public SizeSelector getPreviewStreamSize() {
        return previewStreamSize;
    }

    // The played picture is handed on as it is, so the picture size, device orientation and sounds change nothing.
    public void setPictureSize(SizeSelector selector) {
    }

    public void setUseDeviceOrientation(boolean use) {
    }

    public void setPlaySounds(boolean play) {
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public Engine getEngine() {
        return engine;
    }

    /**
     * The flash mode is only stored and changes nothing in the played picture, unlike the library,
     * which applies it to the camera.
     */
    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        frameProcessors.add(processor);
    }

    public boolean isOpened() {
        return cameraEngine.state == CameraState.BIND;
    }

    public void open() {
        // Without the camera permission the camera stays closed and no permission is asked for,
        // whereas the library's open requests it when the context is an Activity.
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraEngine.start();
        }
    }

    public void close() {
        cameraEngine.stop();
    }

    public void destroy() {
        close();
        cameraListeners.clear();
        frameProcessors.clear();
    }
}
