// Stand-in for a library internal (Huawei dynamic-module object wrapper): only what this project's unreached code calls.
package com.huawei.hms.feature.dynamic;

public interface IObjectWrapper {
}
