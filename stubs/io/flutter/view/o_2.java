// Stand-in for a Flutter engine internal (accessibility bridge): only what this project's unreached code calls.
package io.flutter.view;

import android.view.View;

public class o_2 {
    public View a;

    public boolean g(int virtualViewId, int eventType) {
        return false;
    }
}
