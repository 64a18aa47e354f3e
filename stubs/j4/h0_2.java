// Stand-in for a library internal (Glide resource recycler): only what this project's unreached code calls.
package j4;

public class h0_2 {
}
