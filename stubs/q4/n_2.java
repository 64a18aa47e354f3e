// Stand-in for a library internal (Glide decoder): only what this project's unreached code calls.
package q4;

public interface n_2 {
}
