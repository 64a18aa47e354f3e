// Stand-in for a library internal: only what this project's unreached code calls.
package crypto;

import java.security.GeneralSecurityException;

import proto.Keyset;

public final class KeysetHandle {
    public static KeysetHandle fromKeyset(Keyset keyset) throws GeneralSecurityException {
        return new KeysetHandle();
    }
}
