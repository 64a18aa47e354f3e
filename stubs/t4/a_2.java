// Stand-in for a library internal (Glide resource transcoder): only what this project's unreached code calls.
package t4;

import g4.k_2;
import j4.i0_2;

public interface a_2 {
    i0_2 f(i0_2 resource, k_2 options);
}
