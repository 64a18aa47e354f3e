// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class LineSpec extends zbuf {
    private static final LineSpec DEFAULT_INSTANCE = new LineSpec();

    public static LineSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
