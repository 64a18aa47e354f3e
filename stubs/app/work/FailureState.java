// Stand-in for a library internal: only what this project's unreached code calls.
package app.work;

import app.reflect.ReflectionProxy;

public class FailureState extends ReflectionProxy.Method {
    public Throwable cause;
}
