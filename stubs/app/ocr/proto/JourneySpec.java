// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class JourneySpec extends zbuf {
    private static final JourneySpec DEFAULT_INSTANCE = new JourneySpec();

    public static JourneySpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
