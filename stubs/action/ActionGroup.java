// Stand-in for a library internal (camera action sequence): only what this project's unreached code calls.
package action;

import java.util.List;

import engine.ModernCameraEngine;

public class ActionGroup {
    public ActionGroup(List<?> actions) {
    }

    public void start(ModernCameraEngine engine) {
    }
}
