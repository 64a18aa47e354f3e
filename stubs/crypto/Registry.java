// Stand-in for a library internal: only what this project's unreached code calls.
package crypto;

import java.security.GeneralSecurityException;

import proto.KeyData;
import proto.KeyTemplate;

public final class Registry {
    public static KeyData newKeyData(KeyTemplate template) throws GeneralSecurityException {
        return new KeyData();
    }
}
