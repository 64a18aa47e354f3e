/*
 * resultSent marks the current call as answered, so every later answer for it is dropped.
 */
package channel;

import io.flutter.plugin.common.MethodChannel;

/**
 * Holds the reply of the Flutter call that a screen answers later. Callers lock on the instance.
 */
public final class PendingResultHolder {
    public static final PendingResultHolder instance = new PendingResultHolder();

    public boolean resultSent;
    public MethodChannel.Result result;
}
