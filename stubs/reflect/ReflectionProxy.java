// Stand-in for a library internal (WebView boundary casts and view animator listener): only what this project's unreached code calls.
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ReflectionProxy {
    public static Object castTo(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    public void onAnimationEnd() {
    }
}
