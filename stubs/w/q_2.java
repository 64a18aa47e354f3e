// Stand-in for a library internal: only what this project's unreached code calls.
package w;

import params.SessionConfigData;

public class q_2 {
    public SessionConfigData a;
}
