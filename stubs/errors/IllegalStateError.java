// Stand-in for a library internal (state machine error): only what this project's unreached code calls.
package errors;

public class IllegalStateError extends IllegalStateException {
}
