/*
 * Builder on zbua whose starting message is the shared YardSpec default instance.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;

public final class FallbackBuilder extends zbua {
    public FallbackBuilder() {
        super(YardSpec.getDefaultInstance());
    }
}
