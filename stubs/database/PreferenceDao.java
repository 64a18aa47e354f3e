// Stand-in for a library internal: only what this project's unreached code calls.
package database;

import app.store.Preference;

public abstract class PreferenceDao {
    public abstract void insert(Preference preference);
}
