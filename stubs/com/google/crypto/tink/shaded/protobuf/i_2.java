// Stand-in for library internals merged in one class: kind 26 is the picker's image loader.
package com.google.crypto.tink.shaded.protobuf;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class i_2 {
  public final int kind;

  public i_2(int kind) {
    this.kind = kind;
  }

  public static void a(ImageView view, Uri uri) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 4;
    try (InputStream input = view.getContext().getContentResolver().openInputStream(uri)) {
      view.setImageBitmap(BitmapFactory.decodeStream(input, null, options));
    } catch (Exception e) {
      view.setImageDrawable(null);
    }
  }
}
