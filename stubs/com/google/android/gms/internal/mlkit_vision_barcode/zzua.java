// Stand-in for a library internal: only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzua {
    public static zztm zzf(zzpl event) {
        return new zztm();
    }
}
