// Stand-in for FishBun's image adapter (outside library): loads a picture into an ImageView.
package com.sangcomz.fishbun.adapter.image;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageAdapter {
  public final int kind;

  public ImageAdapter(int kind) {
    this.kind = kind;
  }

  /**
   * FishBun's ImageAdapter is an interface; this stub decodes the picture itself.
   */
  public static void loadImage(ImageView view, Uri uri) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 4;
    try (InputStream input = view.getContext().getContentResolver().openInputStream(uri)) {
      view.setImageBitmap(BitmapFactory.decodeStream(input, null, options));
    } catch (Exception e) {
      view.setImageDrawable(null);
    }
  }
}
