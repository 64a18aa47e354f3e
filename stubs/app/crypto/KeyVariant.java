// Stand-in for a library internal: only what this project's unreached code calls.
package app.crypto;

public final class KeyVariant {
    public static final KeyVariant DEFAULT = new KeyVariant();
}
