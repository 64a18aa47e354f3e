/*
 * Reacts to a page selection in the image slider pager. It first resets the zoom of the page being
 * left, then updates the indicator and the stored current position.
 */
package app.valvono.ui;

import android.view.View;

import pager.ImagePagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.callevio.flutter_doc_scanner.activity.ImageSliderActivity;

import pager.PagerListener;

import zoom.ZoomController;

/**
 * Listener for ViewPager page changes.
 * Handles zoom reset and indicator updates.
 */
public final class PageChangeListener implements PagerListener {
    public final ImageSliderActivity activity;

    public PageChangeListener(ImageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageDragStart() {
    }

    @Override
    public void onPageDragEnd() {
    }

    @Override
    public void onPageSelected(int position) {
        ImagePagerAdapter adapter = activity.pagerAdapter;
        int previousPosition = activity.currentPosition;
        // currentPosition still holds the old page here because it is updated only at the end of
        // this method; the null check covers a position with no stored view.
        PhotoView photoView = (PhotoView) adapter.views.get(previousPosition);
        if (photoView != null && photoView.getScale() != 1.0f) {
            // Reset the zoom of the page being left, centred on its view
            ZoomController zoomController = photoView.attacher;
            View zoomView = zoomController.imageView;
            // The focus coordinates are integer halves, so a right edge of 1081 gives 540.
            zoomController.setScale(1.0f, zoomView.getRight() / 2, zoomView.getBottom() / 2, true);
        }

        activity.updateIndicator(position);
        activity.currentPosition = position;
    }
}
