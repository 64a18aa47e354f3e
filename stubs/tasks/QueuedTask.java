// Stand-in for a library internal (task queued on the GL thread): only what this project's unreached code calls.
package tasks;

import preview.GlSurfacePreview;

public final class QueuedTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public QueuedTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Type 11 adds a frame callback to the GL preview.
        if (type == 11) ((GlSurfacePreview) target).frameCallbacks.add(argument);
    }
}
