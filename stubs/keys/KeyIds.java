// Stand-in for a library internal: only what this project's unreached code calls.
package keys;

import java.security.SecureRandom;

public final class KeyIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int random() {
        return RANDOM.nextInt();
    }
}
