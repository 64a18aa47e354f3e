// Stand-in for a library internal (appcompat window decor action bar): only what this project's unreached code calls.
package app.compat;

import android.view.View;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import callback.ActionCallback;

public class DecorActionBar {
    public boolean contentAnimations;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public ActionCallback deferredCallback;
    public Object deferredMode;
    public ActionBarOverlayLayout overlayLayout;
}
