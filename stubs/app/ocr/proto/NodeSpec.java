// Stand-in for a library internal (ML Kit text proto message): only what this project's unreached code calls.
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class NodeSpec extends zbuf {
    private static final NodeSpec DEFAULT_INSTANCE = new NodeSpec();

    public static NodeSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
