// Stand-in for a library internal (ML Kit text protobuf runtime): only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zbuf implements zbvn {
    private static final Map<Class<?>, zbuf> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    private static final class ProtoList extends ArrayList<Object> implements zbun {
    }

    protected static void zbD(Class<?> messageClass, zbuf defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    protected static Object zbA(zbuf defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    protected static zbun zby() {
        return new ProtoList();
    }

    // Method 5 of the dynamic dispatch makes a new builder.
    protected final zbtz zbq() {
        return (zbtz) zbb(5, null, null);
    }

    protected Object zbb(int i, Object obj, Object obj2) {
        return null;
    }
}
