// Stand-in for a library internal: only what this project's unreached code calls.
package app.stream;

import java.io.IOException;

public class ExceptionCapturingStream {
    public IOException exception;
}
