// Stand-in for a library internal: only what this project's unreached code calls.
package proto;

import java.util.ArrayList;
import java.util.List;

public class Keyset {
    private final List<KeysetKey> keys = new ArrayList<>();

    public static void addKey(Keyset keyset, KeysetKey key) {
        keyset.keys.add(key);
    }

    public List<KeysetKey> getKeyList() {
        return keys;
    }
}
