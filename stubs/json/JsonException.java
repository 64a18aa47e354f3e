// Stand-in for a library internal: only what this project's unreached code calls.
package json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
