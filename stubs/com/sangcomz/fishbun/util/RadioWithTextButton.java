// Stand-in for the picker library's count button (outside library): a ring, filled with a number or a drawable when selected.
package com.sangcomz.fishbun.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.picker.PickerTask;
import content.ButtonContent;

public class RadioWithTextButton extends View {
  public ButtonContent content = ButtonContent.NONE;
  public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public RadioWithTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(4);
    strokePaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public void setCircleColor(int color) {
    circlePaint.setColor(color);
  }

  public void setTextColor(int color) {
    textPaint.setColor(color);
  }

  public void setStrokeColor(int color) {
    strokePaint.setColor(color);
  }

  public void setText(String text) {
    content = new ButtonContent(text, null);
    invalidate();
  }

  public void setDrawable(Drawable drawable) {
    content = new ButtonContent(null, drawable);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    canvas.drawCircle(width / 2, height / 2, width / 3, strokePaint);
    if (content == ButtonContent.NONE) {
      return;
    }
    new PickerTask(2, canvas, this).invoke();
    if (content.text != null) {
      textPaint.setTextSize(height / 2f);
      canvas.drawText(content.text, width / 2f, (height - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    } else {
      content.drawable.setBounds(width / 4, height / 4, width * 3 / 4, height * 3 / 4);
      content.drawable.draw(canvas);
    }
  }
}
