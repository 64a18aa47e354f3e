// Stand-in for a library internal (camera worker thread): only what this project's unreached code calls.
package threading;

import android.os.Handler;

public class LooperWorker {
    public Thread thread;
    public Handler handler;
}
