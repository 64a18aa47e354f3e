// Stand-in for a library internal (Material BottomSheetBehavior): only what this project's unreached code calls.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public abstract class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public DragHelper M;
    public int L;

    // Sets the state.
    public abstract void B(int state);
}
