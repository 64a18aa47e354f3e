// Stand-in for a library internal: only what this project's unreached code calls.
package app.work;

import app.reflect.ReflectionProxy;

public interface WorkOperation {
    ReflectionProxy.Method IN_PROGRESS = new ReflectionProxy.Method();
}
