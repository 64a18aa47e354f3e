// Stand-in for a library internal (Huawei ML SDK skew-correction parcel): only what this project's unreached code calls.
package com.huawei.hms.mlkit.dsc.common;

public class DscOptionsParcel {
}
