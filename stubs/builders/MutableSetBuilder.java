// Stand-in for a library internal (set builder): only what this project's unreached code calls.
package builders;

import java.util.LinkedHashSet;

public class MutableSetBuilder extends LinkedHashSet<Integer> {
}
