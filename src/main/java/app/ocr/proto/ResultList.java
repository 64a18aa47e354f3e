/*
 * Defines a result list message with a bit field, a title string and an items_ list of type zbun
 * that starts from zbuf.zby(). Its default instance is registered with zbuf.zbD at class load. zbb
 * hands out that default, new lists, a ProtoBuilder() started from the same default, and a
 * four-entry zbA table that names Score as its class entry.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultList extends zbuf implements zbvn {
    private static final ResultList DEFAULT_INSTANCE;
    private int bitField_;
    private zbun items_ = zbuf.zby();
    private String title_ = "";

    static {
        ResultList resultList = new ResultList();
        DEFAULT_INSTANCE = resultList;
        zbuf.zbD(ResultList.class, resultList);
    }

    public ResultList() {
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", Score.class, ""});
            case 3:
                return new ResultList();
            case 4:
                return new ProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
