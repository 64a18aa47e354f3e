// Stand-in for a library internal: only what this project's unreached code calls.
package com.google.crypto.tink.shaded.protobuf;

public class a0_2 {
    public Object c;

    public void e() {
    }

    public Object b() {
        return c;
    }
}
