// Stand-in for appcompat's ActionBarOverlayLayout (outside library): only what this project's unreached code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
