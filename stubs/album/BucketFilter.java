// Stand-in for the picker library's image types (outside library).
package album;

public enum BucketFilter {
  JPEG("image/jpeg"),
  PNG("image/png"),
  GIF("image/gif"),
  BMP("image/x-ms-bmp"),
  WEBP("image/webp");

  private final String bucketName;

  BucketFilter(String bucketName) {
    this.bucketName = bucketName;
  }

  public String getBucketName() {
    return bucketName;
  }
}
