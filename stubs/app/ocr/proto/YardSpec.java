// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class YardSpec extends zbub {
    private static final YardSpec DEFAULT_INSTANCE = new YardSpec();

    public static YardSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
