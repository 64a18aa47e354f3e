// Stand-in for a Flutter engine internal (text input plugin): only what this project's unreached code calls.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.compat.InputTarget;

import textinput.EditingState;
import textinput.InputConfiguration;

public class j_2 {
    public View a;
    public InputMethodManager b;
    public InputTarget e;
    public InputConfiguration f;
    public e_2 h;
    public boolean i;
    public Object j;
    public Rect l;
    public EditingState n;
    public boolean o;

    public void d() {
    }

    public void e(InputConfiguration configuration) {
    }
}
