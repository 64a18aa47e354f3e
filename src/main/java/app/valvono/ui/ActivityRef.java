package app.valvono.ui;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;

/**
 * Only wraps the AICameraActivity reference passed to its constructor.
 */
public final class ActivityRef {
    public final AICameraActivity activity;

    public ActivityRef(AICameraActivity activity) {
        this.activity = activity;
    }
}
