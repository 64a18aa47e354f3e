// Stand-in for a library internal (appcompat): only what this project's unreached code calls.
package androidx.appcompat.widget;

public class b4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
