/*
 * Defines a segment message with a bit field, a label, and a segment_ value whose kind is tracked
 * by segmentCase_. One default instance is registered with zbuf.zbD at class load. zbb serves that
 * default, new instances, a builder and a five-entry zbA table.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Segment extends zbuf implements zbvn {
    private static final Segment DEFAULT_INSTANCE;
    private int bitField_;
    private String label_ = "";
    /**
     * New instances start with segmentCase_ at 0 and segment_ null. The only class the zbA table
     * names is TimeRangeList, its last entry.
     */
    private int segmentCase_ = 0;
    private Object segment_;

    static {
        Segment segment = new Segment();
        DEFAULT_INSTANCE = segment;
        zbuf.zbD(Segment.class, segment);
    }

    public Segment() {
    }

    public static Segment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TimeRangeList.class});
            case 3:
                return new Segment();
            case 4:
                return new ProtoBuilder(18, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
