// Stand-in for a library internal (hex text helper): only what this project's unreached code calls.
package text;

public final class TextUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
