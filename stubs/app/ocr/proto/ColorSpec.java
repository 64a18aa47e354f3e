// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class ColorSpec extends zbuf {
    private static final ColorSpec DEFAULT_INSTANCE = new ColorSpec();

    public static ColorSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
