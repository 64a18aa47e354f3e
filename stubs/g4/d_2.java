// Stand-in for a library internal (Glide encoder): only what this project's unreached code calls.
package g4;

import java.io.File;

public interface d_2 {
    boolean o(Object data, File file, k_2 options);
}
