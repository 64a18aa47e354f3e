/*
 * Only kind 25 acts, and it ends the album import: the loading dialog closes, the screen's pages
 * are wrapped in a result entity whose JSON answers the pending Flutter call, and the screen
 * finishes. Other kinds do nothing.
 */
package callbacks;

import com.callevio.flutter_doc_scanner.activity.AlbumActivity;
import com.callevio.flutter_doc_scanner.entity.CameraType;
import com.callevio.flutter_doc_scanner.entity.ValvoNoResultEntity;

import app.valvono.DocumentSaver;
import app.valvono.util.DocJsonCodec;

import io.reactivex.functions.Action;

// Callbacks bound to a screen; kind selects the behaviour.
public final class ContextCallback implements Action {
  public final Object context;
  public final int kind;

  public ContextCallback(Object context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  /**
   * Kind 25: the album import is done. The pages go back as the scan result (type album); opened
   * from the camera, result code 2 closes the camera as well.
   */
  @Override
  public void run() {
    switch (this.kind) {
      default: return;

      case 25: {
        AlbumActivity activity = (AlbumActivity) context;
        // Both checks let this run whether or not a dialog was created or is still showing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
          activity.loadingDialog.dismiss();
        }
        ValvoNoResultEntity entity = new ValvoNoResultEntity();
        entity.setScanModel("HUAWEI");
        entity.setScanVersion("3.7.0.301");
        entity.setData(activity.selectedPaths);
        entity.setPluginVersion("0.0.1");
        entity.setType(CameraType.album);
        // DocumentSaver sends only if the call is still unanswered, so an earlier answer wins.
        DocumentSaver.INSTANCE.save(activity.activityHolder, DocJsonCodec.toJson(entity));
        // The result code is set before finish so it is delivered with the screen's result.
        if ("Camera".equals(activity.source)) {
          activity.setResult(2);
        }
        activity.finish();
        return;
      }
    }
  }
}
