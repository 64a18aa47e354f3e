// Stand-in for a Flutter engine internal (the back-gesture channel's call handler): only what this project's unreached code calls.
package app.channel;

public class BackGestureHandler {
    public BackGestureHandler(Object owner, int kind) {
    }
}
