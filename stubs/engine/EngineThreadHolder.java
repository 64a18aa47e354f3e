// Stand-in for a library internal (camera engine): only what this project's unreached code calls.
package engine;

import threading.LooperWorker;

public class EngineThreadHolder {
    public LooperWorker workerHandler;
}
