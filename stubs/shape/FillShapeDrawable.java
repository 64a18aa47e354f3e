// Stand-in for a library internal (Material shape drawable): only what this project's unreached code calls.
package shape;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class FillShapeDrawable extends Drawable {
    public static final class State {
        public ColorStateList fillColor;
        public float elevation;
    }

    public final State state = new State();

    public void setElevation(float elevation) {
        state.elevation = elevation;
    }
}
