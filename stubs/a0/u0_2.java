// Stand-in for a library internal (CameraX image capture exception): only what this project's unreached code calls.
package a0;

public class u0_2 extends Exception {
    public u0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
