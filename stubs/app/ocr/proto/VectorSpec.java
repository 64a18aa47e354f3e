// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class VectorSpec extends zbuf {
    private static final VectorSpec DEFAULT_INSTANCE = new VectorSpec();

    public static VectorSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
