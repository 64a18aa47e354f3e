// Stand-in for a library internal (ML Kit text protobuf runtime): only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbua extends zbtz {
    protected zbua(zbub defaultInstance) {
        super(defaultInstance);
    }
}
