// Stand-in for a stream library internal: only what this project's unreached code calls (hands an undeliverable error to the thread's handler).
package q8;

public final class d_2 {
  public static void t(Throwable error) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
  }
}
