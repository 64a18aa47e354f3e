// Stand-in for a library internal: only what this project's unreached code calls.
package app.channel;

public interface ReplyHandler {
    void acceptValue(Object value);
}
