/*
 * Defines a time range message with a bit field and long start and end values, and registers one
 * default instance with zbuf.zbD at class load. zbb gives code 1 byte 1, code 3 a three-entry zbA
 * table, code 4 a new range and code 6 the default; any other code gets null.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimeRange extends zbuf implements zbvn {
    private static final TimeRange DEFAULT_INSTANCE;
    private int bitField_;
    private long end_;
    private long start_;

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        zbuf.zbD(TimeRange.class, timeRange);
    }

    public TimeRange() {
    }

    public static TimeRange getDefaultInstance() {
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
                return new TimeRange();
            case 4:
                // ProtoBuilder(int, Object) maps 19 to a builder that starts from TimeRange's
                // default.
                return new ProtoBuilder(19, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
