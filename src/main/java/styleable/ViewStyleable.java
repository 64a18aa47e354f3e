/*
 * Exposes the generated DocumentCorrectImageView attribute array as a constant outside the R
 * class.
 */
package styleable;

import com.cytevia.ooclapp.R;

/**
 * The attributes the views read from XML.
 */
public final class ViewStyleable {
    public static final int[] documentCorrectImageView = R.styleable.DocumentCorrectImageView;
}
