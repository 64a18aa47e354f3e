// Stand-in for a library internal (Glide resource): only what this project's unreached code calls.
package j4;

public interface i0_2 {
    Object b();
}
