// Stand-in for stream library operators: kind 0 maps each item with a function, kind 1 hands items and the end to a scheduler.
package operators;

import io.reactivex.functions.Function;
import observers.CallbackObserver;
import reactive.Stream;
import reactive.TaskScheduler;

public final class ChainedStream extends Stream {
  public final Stream source;
  public final Object operation;
  public final int kind;

  public ChainedStream(Stream source, Object operation, int kind) {
    this.source = source;
    this.operation = operation;
    this.kind = kind;
  }

  @Override
  public void subscribe(CallbackObserver downstream) {
    if (kind == 0) {
      Function function = (Function) operation;
      source.subscribe(new CallbackObserver(value -> downstream.onNext(function.apply(value)), error -> downstream.onError((Throwable) error), downstream::onComplete));
      return;
    }
    TaskScheduler scheduler = (TaskScheduler) operation;
    // Each signal becomes its own scheduled task, while RxJava's observeOn drains one queue in
    // order on a single worker.
    source.subscribe(new CallbackObserver(value -> scheduler.schedule(() -> downstream.onNext(value)),
        error -> scheduler.schedule(() -> downstream.onError((Throwable) error)),
        () -> scheduler.schedule(downstream::onComplete)));
  }
}
