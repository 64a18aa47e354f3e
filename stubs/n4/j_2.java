// Stand-in for a library internal (Glide URL): only what this project's unreached code calls.
package n4;

public class j_2 {
}
