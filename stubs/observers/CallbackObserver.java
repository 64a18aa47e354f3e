// Stand-in for a stream library's observer: hands items, the error and the end to three callbacks, and stops after the first end.
package observers;

public final class CallbackObserver {
  public final zc.b_2 onNext;
  public final zc.b_2 onError;
  public final zc.a_2 onComplete;
  private boolean done;

  public CallbackObserver(zc.b_2 onNext, zc.b_2 onError, zc.a_2 onComplete) {
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
  }

  public void onNext(Object value) {
    if (done) return;
    try {
      onNext.accept(value);
    } catch (RuntimeException e) {
      onError(e);
    }
  }

  public void onError(Throwable error) {
    if (done) return;
    done = true;
    onError.accept(error);
  }

  public void onComplete() {
    if (done) return;
    done = true;
    onComplete.run();
  }
}
