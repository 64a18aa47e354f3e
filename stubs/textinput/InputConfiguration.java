// Stand-in for a library internal: only what this project's unreached code calls.
package textinput;

import common.Holder;

public class InputConfiguration {
    public Holder autofill;
}
