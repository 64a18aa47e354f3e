// Stand-in for a library internal (ML Kit text protobuf runtime): only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbtz {
    protected zbuf zba;

    // Method 4 of the dynamic dispatch makes a new mutable message.
    protected zbtz(zbuf defaultInstance) {
        this.zba = (zbuf) defaultInstance.zbb(4, null, null);
    }

    // The message is already a fresh mutable copy, so there is nothing to copy on write.
    protected final void zbn() {
    }
}
