// Stand-in for a library internal (DataStore preferences message): only what this project's unreached code calls.
package app.preferences;

public final class PreferencesMessage {
    private static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();

    public static PreferencesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
