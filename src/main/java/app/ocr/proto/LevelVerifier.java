/*
 * Checks a stored level value. Each value from 0 to 4 maps to a level from 1 to 5 and is accepted,
 * while any other value maps to 0 and is rejected.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class LevelVerifier implements zbuj {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    public LevelVerifier() {
    }

    // Only the values 0 to 4 map to a known level.
    @Override
    public final boolean zba(int i) {
        int level;
        if (i == 0) {
            level = 1;
        } else if (i == 1) {
            level = 2;
        } else if (i == 2) {
            level = 3;
        } else if (i == 3) {
            level = 4;
        } else {
            level = i != 4 ? 0 : 5;
        }
        return level != 0;
    }
}
