// Stand-in for a library internal: only what this project's unreached code calls.
package androidx.camera.core.impl;

public class n1_2 {
    public final h1_2 a;
    public final p1_2 b;
    public boolean c;
    public boolean d;

    public n1_2(h1_2 config, p1_2 useCaseConfig) {
        this.a = config;
        this.b = useCaseConfig;
    }
}
