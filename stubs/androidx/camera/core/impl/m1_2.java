// Stand-in for a library internal (CameraX tag bundle): only what this project's unreached code calls.
package androidx.camera.core.impl;

public class m1_2 {
    public static final m1_2 b = new m1_2();
}
