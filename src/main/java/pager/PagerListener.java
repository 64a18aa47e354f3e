/*
 * Turns ViewPager scroll-state changes into drag start and drag end callbacks, with empty defaults
 * for the rest.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the preview pager: page selection, and the start and end of a drag.
 */
public interface PagerListener extends ViewPager.OnPageChangeListener {
    void onPageDragStart();

    void onPageDragEnd();

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        // SETTLING reports nothing, so a fling signals its end only once the pager is idle.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            onPageDragStart();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            onPageDragEnd();
        }
    }
}
