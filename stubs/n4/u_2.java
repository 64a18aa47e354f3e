// Stand-in for a library internal (Glide model loader factory): only what this project's unreached code calls.
package n4;

public interface u_2 {
    t_2 m(z_2 factory);
}
