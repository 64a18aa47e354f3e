// Stand-in for a stream library's scheduler: runs work on its thread.
package reactive;

public abstract class TaskScheduler {
  public abstract void schedule(Runnable work);
}
