// Stand-in for a library internal (Glide disk cache writer): only what this project's unreached code calls.
package j4;

public interface l_2 {
}
