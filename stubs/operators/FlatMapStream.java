// Stand-in for a stream library operator: maps each item to a stream and merges their items; ends when the source and every inner stream have ended.
package operators;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import observers.CallbackObserver;
import reactive.Stream;

public final class FlatMapStream extends Stream {
  public final Stream source;
  public final Function mapper;
  /**
   * Stored but never read, while RxJava's flatMap uses it as each inner stream's buffer size.
   */
  public final int bufferSize;

  public FlatMapStream(Stream source, Function mapper, int bufferSize) {
    this.source = source;
    this.mapper = mapper;
    this.bufferSize = bufferSize;
  }

  @Override
  public void subscribe(CallbackObserver downstream) {
    int[] active = {1};
    Consumer error = e -> {
      synchronized (active) {
        downstream.onError((Throwable) e);
      }
    };
    Action end = () -> {
      synchronized (active) {
        if (--active[0] == 0) downstream.onComplete();
      }
    };
    source.subscribe(new CallbackObserver(item -> {
      Stream inner = (Stream) mapper.apply(item);
      synchronized (active) {
        active[0]++;
      }
      inner.subscribe(new CallbackObserver(value -> {
        synchronized (active) {
          downstream.onNext(value);
        }
      }, error, end));
    }, error, end));
  }
}
