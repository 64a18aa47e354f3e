// Stand-in for a library internal: only what this project's unreached code calls.
package camera;

import dispatch.CameraDispatcher;

public class DispatchTask implements Runnable {
    public DispatchTask(CameraDispatcher dispatcher, int kind) {
    }

    @Override
    public void run() {
    }
}
