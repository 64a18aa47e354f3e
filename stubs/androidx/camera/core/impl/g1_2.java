// Stand-in for a library internal: only what this project's unreached code calls.
package androidx.camera.core.impl;

public class g1_2 {
    public void a(h1_2 config) {
    }
}
