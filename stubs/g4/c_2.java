// Stand-in for a library internal (Glide encode strategy): only what this project's unreached code calls.
package g4;

public enum c_2 {
    SOURCE
}
