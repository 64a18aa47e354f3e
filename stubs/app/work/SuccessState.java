// Stand-in for a library internal: only what this project's unreached code calls.
package app.work;

import app.reflect.ReflectionProxy;

public class SuccessState extends ReflectionProxy.Method {
}
