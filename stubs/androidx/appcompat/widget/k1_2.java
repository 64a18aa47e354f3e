// Stand-in for a library internal (appcompat): only what this project's unreached code calls.
package androidx.appcompat.widget;

public interface k1_2 {
}
