// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package androidx.appcompat.widget;

public class j_2 implements Runnable {
    public j_2(int kind, Object owner, Object value) {
    }

    @Override
    public void run() {
    }
}
