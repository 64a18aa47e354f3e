// Stand-in for a library internal (processor state): only what this project's unreached code calls.
package state;

public final class IdleState extends ProcessorState {
    public static final IdleState INSTANCE = new IdleState();
}
