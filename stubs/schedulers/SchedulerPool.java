// Stand-in for a stream library's schedulers: SHARED runs work on the main thread.
package schedulers;

import android.os.Handler;
import android.os.Looper;

import reactive.TaskScheduler;

public final class SchedulerPool {
  public static TaskScheduler SHARED = new TaskScheduler() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void schedule(Runnable work) {
      handler.post(work);
    }
  };
}
