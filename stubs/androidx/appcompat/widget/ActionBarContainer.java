// Stand-in for appcompat's ActionBarContainer (outside library): only what this project's unreached code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public boolean transitioning;

    public ActionBarContainer(Context context) {
        super(context);
    }

    /**
     * Only stores the flag, unlike appcompat, which also blocks descendant focus and touch events
     * while transitioning.
     */
    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }
}
