/*
 * Defines a level options message with a level, a note and a version that starts at 2, and shares
 * one default instance registered with zbuf.zbD. LevelBuilder writes the level through the static
 * setLevel. The zbA table in zbb pairs the message with LevelVerifier.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LevelOptions extends zbuf implements zbvn {
    private static final LevelOptions DEFAULT_INSTANCE;
    private int bitField_;
    private int level_;
    private String note_;
    private int version_ = 2;

    static {
        LevelOptions levelOptions = new LevelOptions();
        DEFAULT_INSTANCE = levelOptions;
        zbuf.zbD(LevelOptions.class, levelOptions);
    }

    public LevelOptions() {
        this.note_ = "";
    }

    public static LevelBuilder newBuilder() {
        // The cast holds only if zbq() returns a LevelBuilder, which is the builder zbb creates
        // for code 5.
        return (LevelBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static LevelOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(LevelOptions levelOptions, int i) {
        // Stores one less than the given level and sets the lowest bit of bitField_. For example,
        // level 3 is stored as 2, so levels 1 to 5 land on the values 0 to 4 that LevelVerifier
        // accepts.
        levelOptions.level_ = i + -1;
        levelOptions.bitField_ |= 1;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", LevelVerifier.INSTANCE, "", ""});
            case 3:
                return new LevelOptions();
            case 4:
                return new LevelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
