/*
 * Serves a reactive chain as both mapper and consumer. Kinds other than 9 and 10 return the value
 * unchanged or do nothing, and no state is kept besides kind.
 */
package app.album;

import com.callevio.flutter_doc_scanner.activity.AlbumActivity;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;

import app.valvono.ui.CrashHandler;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// Stateless callbacks; kind selects the behaviour.
public final class AlbumImportCallback implements Consumer, Function {
  public final int kind;

  public AlbumImportCallback(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 9: each emitted value is a page item.
   */
  @Override
  public Object apply(Object value) {
    switch (this.kind) {
      default: return value;

      case 9: {
        // The cast fails the stream at this step for anything that is not a page item.
        return (SingleValvoNoItemEntity) value;
      }
    }
  }

  /**
   * Kind 10: an album import failed. The screen's loading dialog closes and the error goes to the
   * screen's crash handler, which reports it and offers to close the screen.
   */
  @Override
  public void accept(Object value) {
    switch (this.kind) {
      default: return;

      case 10: {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The album screen is reached only when the installed default handler is a CrashHandler
        // holding it; otherwise no dialog is closed.
        if (handler instanceof CrashHandler && ((CrashHandler) handler).activity instanceof AlbumActivity) {
          AlbumActivity activity = (AlbumActivity) ((CrashHandler) handler).activity;
          if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
          }
        }
        // With no default handler the error is dropped; value must be a Throwable.
        if (handler != null) {
          handler.uncaughtException(thread, (Throwable) value);
        }
        return;
      }
    }
  }
}
