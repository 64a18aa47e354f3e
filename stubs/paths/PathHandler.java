// Stand-in for a library internal: only what this project's unreached code calls.
package paths;

import config.ConfigChecker;

public class PathHandler {
    public PathHandler(ConfigChecker checker) {
    }
}
