// Stand-in for CameraView's size selectors (outside library).
package sizing;

import camerasize.AspectRatioSelector;
import camerasize.SizeCriterion;

import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.List;

public final class SizeCriteria {
    private SizeCriteria() {
    }

    // Keeps the sizes of exactly this aspect ratio, in either orientation.
    public static SizeCriterion wrap(AspectRatioSelector ratio) {
        return source -> {
            List<Size> result = new ArrayList<>();
            for (Size size : source) {
                long a = (long) size.width * ratio.y;
                long b = (long) size.height * ratio.x;
                if (a == b || (long) size.width * ratio.x == (long) size.height * ratio.y) {
                    result.add(size);
                }
            }
            return result;
        };
    }
}
