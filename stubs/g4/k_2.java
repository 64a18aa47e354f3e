// Stand-in for a library internal (Glide options): only what this project's unreached code calls.
package g4;

public class k_2 {
}
