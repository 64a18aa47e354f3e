// Stand-in for a Flutter engine internal (listenable editing state): only what this project's unreached code calls.
package io.flutter.plugin.editing;

import android.view.View;

import textinput.EditingState;

public class e_2 {
    public e_2(View view, EditingState state) {
    }

    public void f(EditingState state) {
    }

    public void e(j_2 listener) {
    }

    public void a(j_2 listener) {
    }
}
