// Stand-in for the picker library's count-button content (outside library): nothing, a text or a drawable.
package content;

import android.graphics.drawable.Drawable;

public final class ButtonContent {
  public static final ButtonContent NONE = new ButtonContent(null, null);
  public final String text;
  public final Drawable drawable;

  public ButtonContent(String text, Drawable drawable) {
    this.text = text;
    this.drawable = drawable;
  }
}
