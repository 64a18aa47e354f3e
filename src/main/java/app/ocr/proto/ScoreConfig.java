package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * Defines a score configuration message with a bit field, a timeout in milliseconds and a float
 * value, and registers one default instance with zbuf.zbD at class load. zbb gives code 1 byte 1,
 * code 3 a three-entry zbA table, code 4 a new instance, code 5 a ProtoBuilder(0) and code 6 the
 * default.
 */
public final class ScoreConfig extends zbuf implements zbvn {
    private static final ScoreConfig DEFAULT_INSTANCE;
    private int bitField_;
    private long timeoutMs_;
    /**
     * Starts at 0.5 in every new instance, the default included, while timeoutMs_ starts at 0.
     */
    private float value_ = 0.5f;

    static {
        ScoreConfig scoreConfig = new ScoreConfig();
        DEFAULT_INSTANCE = scoreConfig;
        zbuf.zbD(ScoreConfig.class, scoreConfig);
    }

    public ScoreConfig() {
    }

    public static ScoreConfig getDefaultInstance() {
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
                return new ScoreConfig();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
