// Stand-in for a library internal (object input stream): only what this project's unreached code calls.
package tc;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class s0_2 extends ObjectInputStream {
    public s0_2(InputStream in) throws IOException {
        super(in);
    }
}
