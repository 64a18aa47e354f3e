/*
 * Failure listener for a text recognition task that forwards the exception to a
 * TextRecognitionCallback, the same callback the page's success listener reports to.
 */
package listener;

import app.docscanner.plugin.TextRecognitionCallback;

import com.google.android.gms.tasks.OnFailureListener;

import ocr.TextRecognitionHelper;

/**
 * Failure listener of a recognition task (type 18, the only one used): the failure goes to the
 * callback, so the call is answered even when a page cannot be read.
 */
public final class TaskListener implements OnFailureListener {
    private final TextRecognitionCallback callback;

    public TaskListener(TextRecognitionHelper helper, TextRecognitionCallback callback, int type) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // Runs once for each failed page task.
        callback.onFailure(e);
    }
}
