package channel;

import nc.p_2;

/**
 * Holds the reply of the Flutter call that a screen answers later. Callers lock on the instance.
 */
public final class PendingResultHolder {
    public static final PendingResultHolder instance = new PendingResultHolder();

    public boolean resultSent;
    public p_2 result;
}
