/*
 * Defines an image metadata message with a bit field, a flip_ flag and a title string, and keeps
 * one default instance registered with zbuf.zbD at class load. zbb answers code 1 with byte 1,
 * code 3 with a three-entry zbA table, code 4 with a new instance and code 6 with the default. Any
 * other code gets null.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageMeta extends zbuf implements zbvn {
    private static final ImageMeta DEFAULT_INSTANCE;
    private int bitField_;
    private boolean flip_;
    private String title_ = "";

    static {
        ImageMeta imageMeta = new ImageMeta();
        DEFAULT_INSTANCE = imageMeta;
        zbuf.zbD(ImageMeta.class, imageMeta);
    }

    public ImageMeta() {
    }

    public static ImageMeta getDefaultInstance() {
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
                return new ImageMeta();
            case 4:
                // The cast to NoteSpec picks the overload that starts from ImageMeta's own
                // default, and the argument itself is never read.
                return new ProtoBuilder((NoteSpec) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
