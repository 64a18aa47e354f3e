// Stand-in for a library internal (datatransport provided value): only what this project's unreached code calls.
package b6;

public final class m_2 {
    public static final m_2 e = new m_2();
}
