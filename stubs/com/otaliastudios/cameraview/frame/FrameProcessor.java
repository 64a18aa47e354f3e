// Stand-in for CameraView (outside library): receives the preview frames.
package com.otaliastudios.cameraview.frame;

import frames.CameraFrame;

public interface FrameProcessor {
    void process(CameraFrame frame);
}
