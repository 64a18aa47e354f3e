// Stand-in for a library internal (posted method-call reply): only what this project's unreached code calls.
package bridge;

import oc.n_2;

public class NotImplementedReply {
    public n_2 result;
}
