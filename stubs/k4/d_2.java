// Stand-in for a library internal (Glide bitmap pool): only what this project's unreached code calls.
package k4;

public interface d_2 {
}
