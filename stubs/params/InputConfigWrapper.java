// Stand-in for a library internal: only what this project's unreached code calls.
package params;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigWrapper {
    public static Object wrap(InputConfiguration configuration) {
        return configuration;
    }
}
