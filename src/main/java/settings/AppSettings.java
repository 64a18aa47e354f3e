/*
 * A single mutable static; each new write replaces the previous language.
 */
package settings;

/**
 * The language code of the last scanDocument call, which the screens apply to their resources.
 */
public final class AppSettings {
    public static String language = "";
}
