// Stand-in for a library internal: only what this project's unreached code calls.
package proto;

public class KeyData {
}
