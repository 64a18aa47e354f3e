/*
 * Defines a message type with a bit field and a detail string, and keeps one shared default
 * instance that the static block registers with zbuf.zbD. Through zbb, code 1 gives byte 1, code 3
 * a zbuf.zbA table, code 4 a new instance, code 5 an OptionsBuilder(1) and code 6 the default.
 * Code 2 and any other code give null.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ErrorInfo extends zbuf implements zbvn {
    private static final ErrorInfo DEFAULT_INSTANCE;
    private int bitField_;
    private String detail_ = "";

    static {
        ErrorInfo errorInfo = new ErrorInfo();
        DEFAULT_INSTANCE = errorInfo;
        zbuf.zbD(ErrorInfo.class, errorInfo);
    }

    public ErrorInfo() {
    }

    public static ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ErrorInfo();
            case 4:
                return new OptionsBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
