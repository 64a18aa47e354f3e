// Stand-in for a library internal (future callback holder): only what this project's unreached code calls.
package callback;

public class CallbackHolder {
    public Object target;
}
