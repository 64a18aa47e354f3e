// Stand-in for a library internal: only what this project's unreached code calls.
package app.reflect;

public class ReflectionProxy {
    public static class Method {
    }
}
