/*
 * Defines a text line message with a bit field, a string, a zbaiv bounds value, a nested YieldSpec
 * and an rtl_ flag, and registers one default instance with zbuf.zbD at class load. zbb hands out
 * that default, new instances and a five-entry zbA table. Any code it does not handle gets null.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LineResult extends zbuf implements zbvn {
    private static final LineResult DEFAULT_INSTANCE;
    private int bitField_;
    private zbaiv bounds_;
    private YieldSpec extensions_;
    private boolean rtl_;
    private String text_;

    static {
        LineResult lineResult = new LineResult();
        DEFAULT_INSTANCE = lineResult;
        zbuf.zbD(LineResult.class, lineResult);
    }

    public LineResult() {
        this.text_ = "";
    }

    public static LineResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LineResult();
            case 4:
                // The cast to OutlineSpec picks the OptionsBuilder overload that starts from
                // LineResult's default.
                return new OptionsBuilder((OutlineSpec) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
