/*
 * Groups a bitmap, a preview bitmap and their SingleValvoNoItemEntity in final fields, so the
 * three can be passed as one value.
 */
package app.valvono.ui;

import android.graphics.Bitmap;

import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;

public final class ScanResult {
    public final Bitmap bitmap;
    public final Bitmap previewBitmap;
    public final SingleValvoNoItemEntity entity;

    public ScanResult(Bitmap bitmap, Bitmap previewBitmap, SingleValvoNoItemEntity entity) {
        this.bitmap = bitmap;
        this.previewBitmap = previewBitmap;
        this.entity = entity;
    }
}
