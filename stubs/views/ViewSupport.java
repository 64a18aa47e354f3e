// Stand-in for a library internal (view compat helper): only what this project's unreached code calls.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<Object, Object> animatorMap = new WeakHashMap<>();
}
