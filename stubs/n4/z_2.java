// Stand-in for a library internal (Glide model loader registry): only what this project's unreached code calls.
package n4;

public interface z_2 {
    t_2 b(Class<?> modelClass, Class<?> dataClass);
}
