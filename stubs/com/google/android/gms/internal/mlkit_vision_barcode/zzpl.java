// Stand-in for a library internal: only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzpl {
    public zzpl zze(zzpi type) {
        return this;
    }

    public zzpl zzh(zzqa details) {
        return this;
    }
}
