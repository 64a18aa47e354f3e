// Stand-in for the picker library's background loader (outside library): runs a Callable off the main thread and hands its result to a callback on the main thread.
package app.picker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class CallableTask {
  public final Callable callable;

  public CallableTask(Callable callable) {
    this.callable = callable;
  }

  public void then(zc.b_2 callback) {
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        Object result = callable.call();
        handler.post(() -> callback.accept(result));
      } catch (Exception e) {
        handler.post(() -> { throw new RuntimeException(e); });
      }
    }).start();
  }
}
