// Stand-in for a library internal: only what this project's unreached code calls.
package common;

public class Holder {
    public Object value;
}
