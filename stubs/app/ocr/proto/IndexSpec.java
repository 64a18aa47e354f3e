// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class IndexSpec extends zbuf {
    private static final IndexSpec DEFAULT_INSTANCE = new IndexSpec();

    public static IndexSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
