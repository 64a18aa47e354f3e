/*
 * Holds the default-instance builder for PreferencesMessage.
 */
package app.preferences;

import androidx.datastore.preferences.protobuf.d0_2;

public final class PreferencesDefault extends d0_2 {
    public PreferencesDefault() {
        super(PreferencesMessage.getDefaultInstance());
    }
}
