// Stand-in for a library internal (Glide disk cache): only what this project's unreached code calls.
package l4;

import g4.h_2;
import j4.l_2;
import java.io.File;

public interface a_2 {
    File l(h_2 key);

    void x(h_2 key, l_2 writer);
}
