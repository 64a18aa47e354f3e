// Stand-in for a library internal (reference holder): only what this project's unreached code calls.
package holder;

public class RefHolder {
    public Object secondary;
    public Object primary;
}
