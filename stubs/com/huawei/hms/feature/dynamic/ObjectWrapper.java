// Stand-in for a library internal (Huawei dynamic-module object wrapper): only what this project's unreached code calls.
package com.huawei.hms.feature.dynamic;

public final class ObjectWrapper implements IObjectWrapper {
    public final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }
}
