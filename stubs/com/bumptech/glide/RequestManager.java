// Stand-in for a library internal (Glide RequestManager): only what this project's unreached code calls.
package com.bumptech.glide;

public class RequestManager {
    public Lifecycle d;

    public interface Lifecycle {
        // Adds a lifecycle listener.
        void b(RequestManager listener);
    }
}
