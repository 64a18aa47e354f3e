/*
 * Defines a text block message with a bit field, a glyph count, a zbaiv origin, a maxChars_ limit
 * and a text string, and registers one default instance with zbuf.zbD at class load. zbb answers
 * codes 1, 3, 4, 5 and 6 with byte 1, a five-entry zbA table, a new block, an OptionsBuilder and
 * the default.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBlock extends zbuf implements zbvn {
    private static final TextBlock DEFAULT_INSTANCE;
    private int bitField_;
    private int glyphCount_;
    private zbaiv origin_;
    private int maxChars_;
    private String text_;

    static {
        TextBlock textBlock = new TextBlock();
        DEFAULT_INSTANCE = textBlock;
        zbuf.zbD(TextBlock.class, textBlock);
    }

    public TextBlock() {
        this.text_ = "";
        // Both fields are set in the constructor, so the default instance built in the static
        // block also carries these starting values.
        this.maxChars_ = 93;
    }

    public static TextBlock getDefaultInstance() {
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
                return new TextBlock();
            case 4:
                // The cast to Target picks the OptionsBuilder overload that starts from
                // TextBlock's default.
                return new OptionsBuilder((Target) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
