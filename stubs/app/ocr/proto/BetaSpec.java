// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class BetaSpec extends zbuf {
    private static final BetaSpec DEFAULT_INSTANCE = new BetaSpec();

    public static BetaSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
