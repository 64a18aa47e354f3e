// Stand-in for Material's AppBarLayout (outside library): only what this project's unreached code calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public static int y;

    public static class BaseBehavior {
        // The stand-in app bar does not scroll by keyboard.
        public static void y(KeyEvent keyEvent, View view, AppBarLayout appBarLayout) {
        }
    }

    public final List<Object> r = new ArrayList<>();
    public WindowInsetsCompat h;
    public Drawable v;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return h != null ? h.getSystemWindowInsetTop() : 0;
    }
}
