/*
 * Builder for LevelOptions. setLevel runs zbn() and then writes through LevelOptions.setLevel,
 * which stores the given value minus one.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LevelBuilder extends zbtz implements zbvn {
    public final void setLevel(int i) {
        zbn();
        LevelOptions.setLevel((LevelOptions) this.zba, i);
    }

    public LevelBuilder() {
        super(LevelOptions.getDefaultInstance());
    }
}
