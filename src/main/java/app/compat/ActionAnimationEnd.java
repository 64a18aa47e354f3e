/*
 * Resets a DecorActionBar once one of its animations finishes; each instance holds the bar and a
 * kind that picks the branch in onAnimationEnd. Kind 0 finishes a hide: it undoes content
 * translation, hides the container, drops the current animation, runs any deferred callback and
 * asks the overlay layout to reapply insets. Any other kind only drops the animation and requests
 * a relayout of the container.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import callback.ActionCallback;

import reflect.ReflectionProxy;

import views.ViewSupport;

public final class ActionAnimationEnd extends ReflectionProxy {
    /**
     * Zero selects the hide path in onAnimationEnd; every other value selects the short path.
     */
    public final int kind;
    public final DecorActionBar actionBar;

    public ActionAnimationEnd(DecorActionBar decorActionBar, int i) {
        this.kind = i;
        this.actionBar = decorActionBar;
    }

    @Override
    public final void onAnimationEnd() {
        DecorActionBar decorActionBar = this.actionBar;
        View view;
        switch (this.kind) {
            case 0:
                if (decorActionBar.contentAnimations && (view = decorActionBar.contentView) != null) {
                    view.setTranslationY(0.0f);
                    decorActionBar.container.setTranslationY(0.0f);
                }
                // Runs whether or not translation was reset above, so the container ends GONE on
                // this path.
                decorActionBar.container.setVisibility(View.GONE);
                decorActionBar.container.setTransitioning(false);
                decorActionBar.currentAnimation = null;
                ActionCallback actionCallback = decorActionBar.deferredCallback;
                if (actionCallback != null) {
                    actionCallback.onDestroy(decorActionBar.deferredMode);
                    // Both deferred fields are cleared right after onDestroy, so a later end on
                    // this path finds no callback to run again.
                    decorActionBar.deferredMode = null;
                    decorActionBar.deferredCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = decorActionBar.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    ViewCompat.requestApplyInsets(overlayLayout);
                    return;
                }
                return;
            default:
                decorActionBar.currentAnimation = null;
                decorActionBar.container.requestLayout();
                return;
        }
    }
}
