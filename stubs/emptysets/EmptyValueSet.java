// Stand-in for a library internal (empty set): only what this project's unreached code calls.
package emptysets;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptyValueSet extends AbstractSet<Object> {
    public static final EmptyValueSet INSTANCE = new EmptyValueSet();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
