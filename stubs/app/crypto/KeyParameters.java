// Stand-in for a library internal: only what this project's unreached code calls.
package app.crypto;

public class KeyParameters {
    public KeyParameters(Integer keySize, KeyVariant variant) {
    }
}
