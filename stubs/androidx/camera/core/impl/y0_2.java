// Stand-in for a library internal (work constraints tracker): only what this project's unreached code calls.
package androidx.camera.core.impl;

import java.util.List;

public class y0_2 {
    public List<?> a;
}
