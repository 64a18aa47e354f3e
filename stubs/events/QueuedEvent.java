// Stand-in for a library internal (queued weak reference): only what this project's unreached code calls.
package events;

public interface QueuedEvent {
}
