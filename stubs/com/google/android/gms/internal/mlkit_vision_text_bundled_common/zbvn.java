// Stand-in for a library internal (ML Kit text protobuf runtime): only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zbvn {
}
