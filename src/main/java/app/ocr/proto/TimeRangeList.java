/*
 * Defines a list message whose only field is ranges_, a zbun that starts from zbuf.zby(). Its
 * default instance is registered with zbuf.zbD at class load. zbb hands out that default, new
 * lists, a builder, and a two-entry zbA table that names TimeRange as the element class.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimeRangeList extends zbuf implements zbvn {
    private static final TimeRangeList DEFAULT_INSTANCE;
    private zbun ranges_ = zbuf.zby();

    static {
        TimeRangeList timeRangeList = new TimeRangeList();
        DEFAULT_INSTANCE = timeRangeList;
        zbuf.zbD(TimeRangeList.class, timeRangeList);
    }

    public TimeRangeList() {
    }

    public static TimeRangeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", TimeRange.class});
            case 3:
                return new TimeRangeList();
            case 4:
                // ProtoBuilder(int, Object) maps 20 to a builder that starts from TimeRangeList's
                // default; other values would start from a different message.
                return new ProtoBuilder(20, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
