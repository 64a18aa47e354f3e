// Stand-in for a library internal: only what this project's unreached code calls.
package messaging;

import app.adapter.MultiAdapter;

public interface MessageHandler {
    void performAccessibilityAction(Object message, MultiAdapter reply);
}
