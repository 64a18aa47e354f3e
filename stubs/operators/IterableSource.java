// Stand-in for a stream library operator: emits the items of an iterable, then ends.
package operators;

import observers.CallbackObserver;
import reactive.Stream;

public final class IterableSource extends Stream {
  public final Iterable source;

  public IterableSource(Iterable source) {
    this.source = source;
  }

  @Override
  public void subscribe(CallbackObserver observer) {
    try {
      // Passes null items on, while RxJava's fromIterable signals a NullPointerException instead.
      for (Object item : source) observer.onNext(item);
    } catch (RuntimeException e) {
      observer.onError(e);
      return;
    }
    observer.onComplete();
  }
}
