// Stand-in for a Flutter plugin internal: only what this project's unreached code calls.
package io.flutter.plugins.webviewflutter;

public class v0_2 {
    public final int b;

    public v0_2(int kind) {
        this.b = kind;
    }
}
