/*
 * Defines a script message with a bit field, a hinting_ flag and a script string set to empty in
 * the constructor, and registers one default instance with zbuf.zbD at class load. zbb answers
 * codes 1, 3, 4, 5 and 6 with byte 1, a three-entry zbA table, a new instance, a builder and the
 * default.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScriptInfo extends zbuf implements zbvn {
    private static final ScriptInfo DEFAULT_INSTANCE;
    private int bitField_;
    private boolean hinting_;
    private String script_;

    static {
        ScriptInfo scriptInfo = new ScriptInfo();
        DEFAULT_INSTANCE = scriptInfo;
        zbuf.zbD(ScriptInfo.class, scriptInfo);
    }

    public ScriptInfo() {
        this.script_ = "";
    }

    public static ScriptInfo getDefaultInstance() {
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
                return new ScriptInfo();
            case 4:
                // The cast to ScriptSpec picks the ProtoBuilder overload that starts from
                // ScriptInfo's default.
                return new ProtoBuilder((ScriptSpec) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
