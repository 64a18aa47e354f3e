/*
 * Defines a list message whose only field is segments_, a zbun that starts from zbuf.zby(). Its
 * default instance is registered with zbuf.zbD at class load. zbb hands out that default, new
 * lists, a builder, and a two-entry zbA table that names Segment as the element class.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SegmentList extends zbuf implements zbvn {
    private static final SegmentList DEFAULT_INSTANCE;
    private zbun segments_ = zbuf.zby();

    static {
        SegmentList segmentList = new SegmentList();
        DEFAULT_INSTANCE = segmentList;
        zbuf.zbD(SegmentList.class, segmentList);
    }

    public SegmentList() {
    }

    public static SegmentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", Segment.class});
            case 3:
                return new SegmentList();
            case 4:
                // 17 matches none of 18, 19 or 20 in ProtoBuilder(int, Object), so the builder
                // falls to its last branch and starts from SegmentList.
                return new ProtoBuilder(17, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
