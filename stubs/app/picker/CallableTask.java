// Stand-in for the picker library's background loader (outside library): runs a Callable off the main thread and hands its result to a callback on the main thread.
package app.picker;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public final class CallableTask {
  public final Callable callable;

  public CallableTask(Callable callable) {
    this.callable = callable;
  }

  public void then(Consumer callback) {
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        Object result = callable.call();
        handler.post(() -> {
          try {
            callback.accept(result);
          } catch (Exception e) {
            throw Exceptions.propagate(e);
          }
        });
      } catch (Exception e) {
        handler.post(() -> { throw new RuntimeException(e); });
      }
    }).start();
  }
}
