// Stand-in for a stream library's observer: hands items, the error and the end to three callbacks, and stops after the first end.
package observers;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CallbackObserver {
  public final Consumer onNext;
  public final Consumer onError;
  public final Action onComplete;
  private boolean done;

  public CallbackObserver(Consumer onNext, Consumer onError, Action onComplete) {
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
  }

  public void onNext(Object value) {
    if (done) return;
    try {
      onNext.accept(value);
    } catch (Exception e) {
      onError(e);
    }
  }

  public void onError(Throwable error) {
    if (done) return;
    done = true;
    try {
      onError.accept(error);
    } catch (Exception e) {
      // Rethrows here, while RxJava's lambda observer hands a failing error callback to
      // RxJavaPlugins.onError.
      throw Exceptions.propagate(e);
    }
  }

  public void onComplete() {
    if (done) return;
    done = true;
    try {
      onComplete.run();
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }
  }
}
