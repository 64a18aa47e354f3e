// Stand-in for a library internal: only what this project's unreached code calls.
package app.compat;

import io.flutter.plugin.editing.i_2;

public class InputTarget {
    public final i_2 type;

    public InputTarget(i_2 type, int id) {
        this.type = type;
    }
}
