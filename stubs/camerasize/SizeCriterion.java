// Stand-in for CameraView's size selector (outside library): one rule over the available sizes.
package camerasize;

import com.otaliastudios.cameraview.size.SizeSelector;

public interface SizeCriterion extends SizeSelector {
}
