/*
 * Each inset pass replaces the view's padding with the system bar sizes and hands the same insets
 * back, so child views still receive them.
 */
package app.valvono.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the screen's root view by the system bars. Mode 0 reads the insets the Android 11 way,
 * mode 1 the older way.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Mode 0 relies on getInsets and WindowInsets.Type from API 30, and any other mode uses
        // the per-side getters of older releases.
        if (mode == 0) {
            final Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return insets;
    }
}
