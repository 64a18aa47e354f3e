// Stand-in for a library internal: only what this project's unreached code calls.
package app.form;

import java.util.ArrayList;
import java.util.List;

public class FormFields {
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    public FormFields(int kind) {
    }

    public void add(String name, String value) {
        names.add(name);
        values.add(value);
    }
}
