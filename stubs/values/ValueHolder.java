// Stand-in for a library internal (value holder): only what this project's unreached code calls.
package values;

public class ValueHolder {
    public Object value;
}
