// Stand-in for a library internal: only what this project's unreached code calls.
package proto;

import com.google.crypto.tink.shaded.protobuf.a0_2;

public class KeysetBuilder extends a0_2 {
}
