// Stand-in for a library internal: only what this project's unreached code calls.
package app.holder;

public class CallbackHolder {
    public Object codec;
}
