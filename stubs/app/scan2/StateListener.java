// Stand-in for a library internal (work constraint state listener): only what this project's unreached code calls.
package app.scan2;

import model.Spec;

public interface StateListener {
    void onStateChanged(Spec spec, Object state);
}
