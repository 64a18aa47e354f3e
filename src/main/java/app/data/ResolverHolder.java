/*
 * Holds a list of items together with a repository, stream options and a content resolver in final
 * public fields set once by the constructor; loading the class also constructs one ImageProcessor
 * with argument 0.
 */
package app.data;

import android.content.ContentResolver;

import java.util.List;

import buffer.StreamOptions;

import processing.ImageProcessor;

public final class ResolverHolder {
    public final Repository repository;
    public final StreamOptions settings;
    public final ContentResolver resolver;
    public final List items;

    static {
        // The instance is discarded right away, so any effect of this line comes from the
        // ImageProcessor constructor itself.
        new ImageProcessor(0);
    }

    public ResolverHolder(List items, Repository repository, StreamOptions settings, ContentResolver resolver) {

        this.repository = repository;
        this.settings = settings;
        this.resolver = resolver;
        this.items = items;
    }
}
