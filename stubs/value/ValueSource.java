// Stand-in for a library internal: only what this project's unreached code calls.
package value;

public interface ValueSource {
    Object getValue();
}
