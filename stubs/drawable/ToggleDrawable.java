// Stand-in for a library internal (animated drawable container): only what this project's unreached code calls.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class ToggleDrawable extends Drawable {
    public abstract void setToggled(boolean toggled);
}
