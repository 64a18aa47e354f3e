// Stand-in for PhotoView's zoomable ImageView (outside library): only the scale members this project calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

import zoom.ZoomController;

public class PhotoView extends ImageView {
    public final ZoomController attacher = new ZoomController(this);

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * This stub returns the view's own X scale property, unlike PhotoView, which reads the zoom
     * level from its attacher's matrix.
     */
    public float getScale() {
        return getScaleX();
    }
}
