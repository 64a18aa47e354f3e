// Stand-in for a library internal (CameraX Exif data): only what this project's unreached code calls.
package androidx.camera.core.impl;

public class d1_2 {
}
