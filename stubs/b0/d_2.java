// Stand-in for a library internal (CameraX processing input): only what this project's unreached code calls.
package b0;

public class d_2 {
}
