// Stand-in for a library internal: only what this project's unreached code calls.
package androidx.camera.core.impl;

public class h1_2 {
}
