// Stand-in for a library internal (Glide model loader): only what this project's unreached code calls.
package n4;

public interface t_2 {
}
