// Stand-in for a library internal (Glide key): only what this project's unreached code calls.
package g4;

public interface h_2 {
}
