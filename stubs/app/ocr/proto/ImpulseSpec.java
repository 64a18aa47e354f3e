// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class ImpulseSpec extends zbuf {
    private static final ImpulseSpec DEFAULT_INSTANCE = new ImpulseSpec();

    public static ImpulseSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
