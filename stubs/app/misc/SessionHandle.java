// Stand-in for a library internal: only what this project's unreached code calls.
package app.misc;

public class SessionHandle {
}
