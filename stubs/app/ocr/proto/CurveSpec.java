// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class CurveSpec extends zbuf {
    private static final CurveSpec DEFAULT_INSTANCE = new CurveSpec();

    public static CurveSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
