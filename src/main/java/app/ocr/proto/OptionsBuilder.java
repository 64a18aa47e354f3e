/*
 * Builder on zbtz where each constructor picks which message default it starts from. The reference
 * overloads decide only by their parameter's declared type, and the int overloads choose between
 * two defaults by value. No argument is passed on to the superclass.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OptionsBuilder extends zbtz implements zbvn {
    public OptionsBuilder() {
        super(AlphaSpec.getDefaultInstance());
    }

    public OptionsBuilder(int i) {
        // Only 1 selects ErrorInfo, which matches ErrorInfo's zbb calling OptionsBuilder(1); 0 or
        // any other value starts from YieldSpec.
        super(i != 1 ? YieldSpec.getDefaultInstance() : ErrorInfo.getDefaultInstance());
    }

    public OptionsBuilder(int i, int i2) {
        // An i of 7 starts from EllipseSpec and any other value starts from FrameSpec; i2 is not
        // read.
        super(i != 7 ? FrameSpec.getDefaultInstance() : EllipseSpec.getDefaultInstance());
    }

    public OptionsBuilder(NoiseSpec noiseSpec) {
        super(CellSpec.getDefaultInstance());
    }

    public OptionsBuilder(OutlineSpec outlineSpec) {
        super(LineResult.getDefaultInstance());
    }

    public OptionsBuilder(PixelSpec pixelSpec) {
        super(ImpulseSpec.getDefaultInstance());
    }

    public OptionsBuilder(QualitySpec qualitySpec) {
        super(JourneySpec.getDefaultInstance());
    }

    public OptionsBuilder(RangeSpec rangeSpec) {
        super(NodeSpec.getDefaultInstance());
    }

    public OptionsBuilder(ShapeSpec shapeSpec) {
        super(BarSpec.getDefaultInstance());
    }

    public OptionsBuilder(TileSpec tileSpec) {
        super(LabelPairSpec.getDefaultInstance());
    }

    public OptionsBuilder(TextureSpec textureSpec) {
        super(DotSpec.getDefaultInstance());
    }

    public OptionsBuilder(Target target) {
        super(TextBlock.getDefaultInstance());
    }

    public OptionsBuilder(Object obj) {
        super(BetaSpec.getDefaultInstance());
    }
}
