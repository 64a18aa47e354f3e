/*
 * Keeps a GalleryContext, stored as a plain Android Context, for later use.
 */
package app.album;

import android.content.Context;

import app.gallery.GalleryContext;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(GalleryContext context) {
        this.context = context;
    }
}
