// Stand-in for a library internal: only what this project's unreached code calls.
package params;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;

public class SessionConfigData {
    public SessionConfiguration configuration;
    public List outputs;
}
