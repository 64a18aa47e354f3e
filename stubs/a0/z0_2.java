// Stand-in for a library internal (CameraX image proxy): only what this project's unreached code calls.
package a0;

public interface z0_2 {
    h_2 R();
}
