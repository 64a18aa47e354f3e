// Stand-in for the picker library's image types (outside library).
package album;

public enum BucketFilter {
  GIF("image/gif");

  private final String bucketName;

  BucketFilter(String bucketName) {
    this.bucketName = bucketName;
  }

  public String getBucketName() {
    return bucketName;
  }
}
