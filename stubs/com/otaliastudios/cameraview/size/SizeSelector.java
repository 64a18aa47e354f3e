// Stand-in for CameraView (outside library): picks the acceptable sizes from the available ones.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
