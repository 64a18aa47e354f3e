/*
 * Defines a score message with a bit field, an int kind_ and a note string, and registers one
 * default instance with zbuf.zbD at class load. zbb answers code 1 with byte 1, code 3 with a
 * three-entry zbA table, code 4 with a new Score and code 6 with the default; other codes get
 * null.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Score extends zbuf implements zbvn {
    private static final Score DEFAULT_INSTANCE;
    private int bitField_;
    private int kind_;
    private String note_ = "";

    static {
        Score score = new Score();
        DEFAULT_INSTANCE = score;
        zbuf.zbD(Score.class, score);
    }

    public Score() {
    }

    public static Score getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Score();
            case 4:
                // Casting null to Object picks the one-argument ProtoBuilder overload that starts
                // from Score's default.
                return new ProtoBuilder((Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
