// Stand-in for a stream library operator: ends at once.
package operators;

import observers.CallbackObserver;
import reactive.Stream;

public final class EmptyStream extends Stream {
  public static final EmptyStream INSTANCE = new EmptyStream();

  @Override
  public void subscribe(CallbackObserver observer) {
    observer.onComplete();
  }
}
