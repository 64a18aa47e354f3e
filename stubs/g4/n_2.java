// Stand-in for a library internal (Glide resource encoder): only what this project's unreached code calls.
package g4;

public interface n_2 {
    c_2 t(k_2 options);
}
