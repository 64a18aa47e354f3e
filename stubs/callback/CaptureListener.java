// Stand-in for a library internal (camera output aspect ratio): only what this project's unreached code calls.
package callback;

public class CaptureListener {
}
