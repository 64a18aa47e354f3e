// Stand-in for a CameraView internal (outside library): runs engine jobs once the camera has reached a state.
package w9;

import o9.t_2;

public class CameraStateOrchestrator {
    private final t_2 engine;

    public CameraStateOrchestrator(t_2 engine) {
        this.engine = engine;
    }

    public void e(String name, d_2 state, Runnable job) {
        if (engine.state.compareTo(state) >= 0) {
            engine.execute(job);
        }
    }
}
