// Stand-in for a library internal (handler-scheduled executor): only what this project's unreached code calls.
package app.compat;

public class DelayedTask {
    public Object callback;
    public Object handler;
}
