// Stand-in for the picker library's look of an image row (outside library).
package model;

public final class ImageItemStyle {
  public final int circleColor;
  public final int textColor;
  public final int strokeColor;
  public final int maxCount;

  public ImageItemStyle(int circleColor, int textColor, int strokeColor, int maxCount) {
    this.circleColor = circleColor;
    this.textColor = textColor;
    this.strokeColor = strokeColor;
    this.maxCount = maxCount;
  }
}
