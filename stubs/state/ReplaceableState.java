// Stand-in for a library internal (processor state): only what this project's unreached code calls.
package state;

public class ReplaceableState extends ProcessorState {
}
