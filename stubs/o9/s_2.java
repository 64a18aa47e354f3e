// Stand-in for a CameraView internal (outside library): the take-picture job (kind 0, the only kind the code makes).
package o9;

import n9.k_2;

public class s_2 implements Runnable {
    private final t_2 engine;
    private final k_2 stub;

    public s_2(t_2 engine, k_2 stub, boolean metering, int kind) {
        this.engine = engine;
        this.stub = stub;
    }

    @Override
    public void run() {
        engine.takePicture(stub);
    }
}
