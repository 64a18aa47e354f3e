/*
 * Builder on zbtz that serves many message types, one per constructor. Each overload picks the
 * default instance it starts from, either by the declared type of its argument or, for the int
 * overloads, by value. Callers pass a null cast to a parameter type, and that cast alone decides
 * the overload and so the message. An uncast null would match several overloads and fail to
 * compile.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;
import analytics.GroupSpec;

public final class ProtoBuilder extends zbtz implements zbvn {
    public ProtoBuilder() {
        super(ResultList.getDefaultInstance());
    }

    public ProtoBuilder(int i) {
        // The int is not read; ScoreConfig's zbb passes 0 only to reach this overload.
        super(ScoreConfig.getDefaultInstance());
    }

    public ProtoBuilder(int i, int i2) {
        // 5 gives VectorSpec, 6 gives ZoneSpec and any other i, such as 0, gives AngleSpec; i2 is
        // not read.
        super(i != 5 ? i != 6 ? AngleSpec.getDefaultInstance() : ZoneSpec.getDefaultInstance() : VectorSpec.getDefaultInstance());
    }

    public ProtoBuilder(GroupSpec groupSpec) {
        super(WordSpec.getDefaultInstance());
    }

    public ProtoBuilder(CharacterSpec characterSpec) {
        super(ColorSpec.getDefaultInstance());
    }

    public ProtoBuilder(DigitSpec digitSpec) {
        super(KeypointSpec.getDefaultInstance());
    }

    public ProtoBuilder(EdgeSpec edgeSpec) {
        super(GapSpec.getDefaultInstance());
    }

    public ProtoBuilder(FontSpec fontSpec) {
        super(FlagSpec.getDefaultInstance());
    }

    public ProtoBuilder(GlyphSpec glyphSpec) {
        super(DepthSpec.getDefaultInstance());
    }

    public ProtoBuilder(HeadingSpec headingSpec) {
        super(BoxSpec.getDefaultInstance());
    }

    public ProtoBuilder(ImageSpec imageSpec) {
        super(MaskSpec.getDefaultInstance());
    }

    public ProtoBuilder(JointSpec jointSpec) {
        super(KernelSpec.getDefaultInstance());
    }

    public ProtoBuilder(KeySpec keySpec) {
        super(DataSpec.getDefaultInstance());
    }

    public ProtoBuilder(LabelSpec labelSpec) {
        super(BinSpec.getDefaultInstance());
    }

    public ProtoBuilder(MarkSpec markSpec) {
        super(IndexSpec.getDefaultInstance());
    }

    public ProtoBuilder(NoteSpec noteSpec) {
        super(ImageMeta.getDefaultInstance());
    }

    public ProtoBuilder(OffsetSpec offsetSpec) {
        super(CurveSpec.getDefaultInstance());
    }

    public ProtoBuilder(PointSpec pointSpec) {
        super(ZeroSpec.getDefaultInstance());
    }

    public ProtoBuilder(QuadSpec quadSpec) {
        super(LineSpec.getDefaultInstance());
    }

    public ProtoBuilder(RectSpec rectSpec) {
        super(LayoutSpec.getDefaultInstance());
    }

    public ProtoBuilder(ScriptSpec scriptSpec) {
        super(ScriptInfo.getDefaultInstance());
    }

    /**
     * Score's zbb reaches this overload by casting null to Object.
     */
    public ProtoBuilder(Object obj) {
        super(Score.getDefaultInstance());
    }

    public ProtoBuilder(int i, GroupSpec groupSpec) {
        // 26 selects IconSpec and every other value selects JitterSpec; the GroupSpec argument is
        // unused.
        super(i != 26 ? JitterSpec.getDefaultInstance() : IconSpec.getDefaultInstance());
    }

    public ProtoBuilder(int i, Object obj) {
        // 18 gives Segment, 19 gives TimeRange, 20 gives TimeRangeList and any other value gives
        // SegmentList, so SegmentList's zbb, which passes 17, lands on the last branch.
        super(i != 18 ? i != 19 ? i != 20 ? SegmentList.getDefaultInstance() : TimeRangeList.getDefaultInstance() : TimeRange.getDefaultInstance() : Segment.getDefaultInstance());
    }
}
