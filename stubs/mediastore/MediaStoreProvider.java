// Stand-in for the device's media store (a device service): serves the images of the folder the system property "mediastore.folder" names, oldest first by id.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
  private static final String[] COLUMNS = {"_id", "_data", "_display_name", "date_added", "mime_type", "bucket_id", "bucket_display_name"};

  @Override
  public boolean onCreate() {
    return true;
  }

  private static List<File> images() {
    String folder = System.getProperty("mediastore.folder");
    File[] files = folder == null ? null : new File(folder).listFiles(file -> mimeType(file) != null);
    List<File> images = new ArrayList<>(files == null ? Arrays.asList() : Arrays.asList(files));
    images.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
    return images;
  }

  private static String mimeType(File file) {
    String name = file.getName().toLowerCase(Locale.ROOT);
    String extension = name.substring(name.lastIndexOf('.') + 1);
    switch (extension) {
      case "jpg": case "jpeg": return "image/jpeg";
      case "png": return "image/png";
      case "gif": return "image/gif";
      case "webp": return "image/webp";
      case "bmp": return "image/x-ms-bmp";
      default: return null;
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String[] columns = projection == null ? COLUMNS : projection;
    MatrixCursor cursor = new MatrixCursor(columns);
    List<File> images = images();
    String onlyId = uri.getPathSegments().size() > 4 ? uri.getLastPathSegment() : null;
    boolean newestFirst = sortOrder != null && sortOrder.contains("DESC");
    for (int i = 0; i < images.size(); i++) {
      File file = images.get(newestFirst ? images.size() - 1 - i : i);
      // Ids are list positions counted from 1, so they shift when files change; media store ids
      // stay fixed for each row.
      long id = images.indexOf(file) + 1;
      File folder = file.getParentFile();
      long bucketId = folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
      Object[] values = {id, file.getAbsolutePath(), file.getName(), file.lastModified() / 1000, mimeType(file), bucketId, folder.getName()};
      // Only the selection "bucket_id = ?" filters rows here and any other selection is ignored,
      // while the media store applies any SQL selection.
      boolean wrongBucket = "bucket_id = ?".equals(selection) && !String.valueOf(bucketId).equals(selectionArgs[0]);
      if (wrongBucket || (onlyId != null && !onlyId.equals(String.valueOf(id)))) {
        continue;
      }
      Object[] row = new Object[columns.length];
      for (int c = 0; c < columns.length; c++) {
        row[c] = values[Arrays.asList(COLUMNS).indexOf(columns[c])];
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    List<File> images = images();
    int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
    if (index < 0 || index >= images.size()) {
      throw new FileNotFoundException(uri.toString());
    }
    return ParcelFileDescriptor.open(images.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public String getType(Uri uri) {
    return MediaStore.Images.Media.CONTENT_TYPE;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
