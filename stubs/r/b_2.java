// Stand-in for a library internal (browser display mode): only what this project's unreached code calls.
package r;

import android.os.Bundle;

public interface b_2 {
    Bundle toBundle();
}
