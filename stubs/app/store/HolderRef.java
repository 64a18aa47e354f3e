// Stand-in for a library internal: only what this project's unreached code calls.
package app.store;

public class HolderRef {
    public Object holder;
}
