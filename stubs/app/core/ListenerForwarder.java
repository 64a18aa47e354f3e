// Stand-in for a library internal: only what this project's unreached code calls.
package app.core;

import androidx.camera.core.impl.p0_2;

public class ListenerForwarder implements p0_2 {
    public ListenerForwarder(Object owner, p0_2 listener, int kind) {
    }
}
