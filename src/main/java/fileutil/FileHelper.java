/*
 * Static helpers that prepare a file's parent folder, write a bitmap there as PNG and delete the
 * file. saveBitmap does not create folders, so exists must run first, or the stream cannot open
 * and the failure is only logged.
 */
package fileutil;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for the saved page pictures.
 */
public final class FileHelper {

    /**
     * Makes the folders of the file at path; true when they exist afterwards.
     */
    public static boolean exists(String path) {
        final File folder = new File(path).getParentFile();
        // True for a bare file name with no parent, for a folder that already exists, or for one
        // that mkdirs creates now.
        return folder == null || folder.isDirectory() || folder.mkdirs();
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("FileHelper", "Could not save " + path, e);
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
