// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class DepthSpec extends zbuf {
    private static final DepthSpec DEFAULT_INSTANCE = new DepthSpec();

    public static DepthSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
