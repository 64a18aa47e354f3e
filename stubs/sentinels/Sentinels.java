// Stand-in for a library internal (state flow): only what this project's unreached code calls.
package sentinels;

import marker.Sentinel;

public final class Sentinels {
    public static final Sentinel NONE = new Sentinel();
}
