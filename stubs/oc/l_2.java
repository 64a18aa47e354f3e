// Stand-in for Flutter's MethodCall (host engine): the method name and its argument map.
package oc;

import java.util.Map;

public class l_2 {
    public final String a;
    public final Map<String, Object> arguments;

    public l_2(String method, Map<String, Object> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
