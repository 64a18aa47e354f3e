/*
 * host is the album screen and argument is the list of picked Uris. Kind 8 turns each Uri into a
 * Stream, and kind 9 collects what those streams emit onto the screen. Each Stream reports from
 * the analyzer's listeners, so images can finish in any order. emitPage builds the item for both
 * the corrected path and the whole-picture fallback, and the screen's folderPath,
 * currentDocumentCount and selectedPaths are the shared state.
 */
package app.misc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import com.callevio.flutter_doc_scanner.activity.AlbumActivity;
import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import fileutil.FileHelper;
import geometry.GeometryUtils;
import observers.CallbackObserver;
import reactive.Stream;
import skew.DocumentSkewDetector;

// Callbacks of the album import; kind selects the behaviour.
public final class MultiCallback implements Consumer, Function {
  public final int kind;
  public final Object host;
  public final Object argument;

  public MultiCallback(int kind, Object host, Object argument) {
    this.kind = kind;
    this.host = host;
    this.argument = argument;
  }

  /**
   * Kind 8: the picked image at this Uri becomes one page. Its stream decodes the image, detects
   * the page and corrects it as the camera does (the whole picture when no page is found), saves
   * both pictures and emits the page's item; its index follows the images before it in the pick.
   */
  @Override
  public Object apply(Object value) {
    switch (this.kind) {
      default: return value;

      case 8: {
        AlbumActivity activity = (AlbumActivity) host;
        Uri uri = (Uri) value;
        // With 3 pages already in the document and the Uri at position 1 of the pick, the index is
        // 3 + 1 + 1 = 5. indexOf finds the first equal Uri, so a Uri picked twice gets the earlier
        // index both times.
        int index = activity.currentDocumentCount + ((ArrayList) argument).indexOf(uri) + 1;
        return new Stream() {
          @Override
          public void subscribe(CallbackObserver observer) {
            Bitmap origin;
            // The input is closed once decoding ends, and a failure to open the Uri becomes the
            // stream's error.
            try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
              origin = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
              observer.onError(e);
              return;
            }
            // decodeStream returns null for data it cannot decode, and that is reported as an
            // error instead of a page.
            if (origin == null) {
              observer.onError(new IllegalArgumentException("Not an image: " + uri));
              return;
            }
            MLDocumentSkewCorrectionAnalyzer analyzer = DocumentSkewDetector.instance.analyzer;
            analyzer.asyncDocumentSkewDetect(MLFrame.fromBitmap(origin)).addOnSuccessListener(result -> {
              // Any result code other than 0 takes the whole-picture path, and so does a failed
              // detection or correction.
              if (result.getResultCode() != 0) {
                emitWholePicture(observer, activity, index, origin);
                return;
              }
              Point topLeft = result.getLeftTopPosition();
              Point topRight = result.getRightTopPosition();
              Point bottomRight = result.getRightBottomPosition();
              Point bottomLeft = result.getLeftBottomPosition();
              // Correction gets the corners clockwise from top-left, the same order the camera
              // path uses.
              MLDocumentSkewCorrectionCoordinateInput input = new MLDocumentSkewCorrectionCoordinateInput(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));
              analyzer.asyncDocumentSkewCorrect(MLFrame.fromBitmap(origin), input).addOnSuccessListener(corrected -> {
                if (corrected.getResultCode() != 0) {
                  emitWholePicture(observer, activity, index, origin);
                  return;
                }
                // The rect's constructor takes top-left, bottom-left, top-right, bottom-right,
                // which is a different order from the correction input.
                emitPage(observer, activity, index, origin, corrected.getCorrected(), GeometryUtils.calculateAngle(topLeft, topRight, bottomLeft, bottomRight),
                    new RecognizeRectBean(topLeft, bottomLeft, topRight, bottomRight));
              }).addOnFailureListener(e -> emitWholePicture(observer, activity, index, origin));
            }).addOnFailureListener(e -> emitWholePicture(observer, activity, index, origin));
          }
        };
      }
    }
  }

  /**
   * For a 1000 by 1500 picture the corners are (0,0), (0,1500), (1000,0) and (1000,1500), the
   * origin doubles as the cut, and 0 is passed for confidence.
   */
  private static void emitWholePicture(CallbackObserver observer, AlbumActivity activity, int index, Bitmap origin) {
    int width = origin.getWidth();
    int height = origin.getHeight();
    emitPage(observer, activity, index, origin, origin, 0.0f,
        new RecognizeRectBean(new Point(0, 0), new Point(0, height), new Point(width, 0), new Point(width, height)));
  }

  /**
   * Every path ends here once, so each Uri's stream emits one item and then completes.
   */
  private static void emitPage(CallbackObserver observer, AlbumActivity activity, int index, Bitmap origin, Bitmap cut, float confidence,
      RecognizeRectBean rect) {
    // Origin and cut share one millisecond name; a name already taken moves on to the next.
    long time = System.currentTimeMillis();
    // Only the origin folder is checked: with the clock at 5000 and origin/5000.png present, 5001
    // is tried next, and the cut picture takes the same number.
    while (new File(activity.folderPath + "/origin/" + time + ".png").exists()) {
      time++;
    }
    String originPath = activity.folderPath + "/origin/" + time + ".png";
    String cutPath = activity.folderPath + "/cut/" + time + ".png";
    if (FileHelper.exists(originPath)) {
      FileHelper.saveBitmap(origin, originPath);
    }
    if (FileHelper.exists(cutPath)) {
      FileHelper.saveBitmap(cut, cutPath);
    }
    SingleValvoNoItemEntity item = new SingleValvoNoItemEntity();
    item.setConfidence(confidence);
    item.setIndex(index);
    item.setCropImagePath(cutPath);
    item.setOriginImagePath(originPath);
    item.setRecognizeRect(rect);
    observer.onNext(item);
    observer.onComplete();
  }

  /**
   * Kind 9: keeps each page on the album screen, in index order.
   */
  @Override
  public void accept(Object value) {
    switch (this.kind) {
      default: return;

      case 9: {
        // Sorting after every add keeps the list in index order even when a later image finishes
        // first, for example index 5 arriving before 4.
        ArrayList pages = ((AlbumActivity) host).selectedPaths;
        pages.add(value);
        pages.sort(Comparator.comparingInt(page -> ((SingleValvoNoItemEntity) page).getIndex()));
        return;
      }
    }
  }
}
