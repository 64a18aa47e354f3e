// Stand-in for a library internal (Glide model loader factory): only what this project's unreached code calls.
package n4;

public interface i_2 {
}
