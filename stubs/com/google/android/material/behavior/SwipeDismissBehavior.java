// Stand-in for a library internal (Material SwipeDismissBehavior): only what this project's unreached code calls.
package com.google.android.material.behavior;

import android.view.View;

import dismiss.ContentSizeObserver;

public abstract class SwipeDismissBehavior {
    public int e;
    public ContentSizeObserver b;

    // Whether the view can be swiped away.
    public abstract boolean s(View view);
}
