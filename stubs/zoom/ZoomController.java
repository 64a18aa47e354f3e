// Stand-in for PhotoView's zoom attacher (outside library): scales its view around a focal point.
package zoom;

import android.view.View;

public class ZoomController {
    public final View imageView;

    public ZoomController(View imageView) {
        this.imageView = imageView;
    }

    /**
     * The animate flag is ignored and the scale applies at once with no range check, whereas
     * PhotoView animates the zoom when asked and rejects scales outside its minimum and maximum.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        imageView.setPivotX(focalX);
        imageView.setPivotY(focalY);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
