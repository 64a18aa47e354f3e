// Stand-in for a library internal (iterable map): only what this project's unreached code calls.
package maps;

import java.util.Iterator;
import java.util.Map;

public abstract class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
}
