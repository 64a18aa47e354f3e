// Stand-in for a stream library's source type: hands its items to one observer.
package reactive;

import observers.CallbackObserver;

public abstract class Stream {
  public abstract void subscribe(CallbackObserver observer);
}
