// Stand-in for CameraView's combined size selector (outside library); the code builds only kind 1: the first rule that keeps any size wins.
package camerasize;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectorChain implements SizeSelector {
    private final SizeCriterion[] criteria;

    public SizeSelectorChain(SizeCriterion[] criteria, int kind) {
        this.criteria = criteria;
    }

    @Override
    public List<Size> select(List<Size> source) {
        for (SizeCriterion criterion : criteria) {
            List<Size> result = criterion.select(source);
            if (!result.isEmpty()) {
                return result;
            }
        }
        return new ArrayList<>();
    }
}
