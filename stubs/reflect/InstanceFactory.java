// Stand-in for a library internal: only what this project's unreached code calls.
package reflect;

public interface InstanceFactory {
    default Object failWith() {
        throw new UnsupportedOperationException();
    }

    default Object throwFailure() {
        throw new UnsupportedOperationException();
    }
}
