// Stand-in for a library internal (ML Kit text function): only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object value);
}
