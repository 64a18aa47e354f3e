// Stand-in for a library internal (CameraX capture config): only what this project's unreached code calls.
package androidx.camera.core.impl;

public class e0_2 {
}
