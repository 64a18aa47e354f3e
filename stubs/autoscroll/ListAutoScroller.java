// Stand-in for a library internal (list auto-scroll helper): only what this project's unreached code calls.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public abstract class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp ramp;
    public View targetView;
    public ListView listView;

    public abstract boolean shouldAnimate();
}
