// Stand-in for a library internal (database table observer): only what this project's unreached code calls.
package room;

import java.util.Set;

public interface TableObserverEntry {
    void notifyTables(Set<Integer> tableIds);
}
