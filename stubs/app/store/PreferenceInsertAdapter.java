// Stand-in for a library internal: only what this project's unreached code calls.
package app.store;

import androidx.work.impl.WorkDatabase;

import database.PreferenceDao;

public class PreferenceInsertAdapter extends PreferenceDao {
    private final WorkDatabase database;

    public PreferenceInsertAdapter(CompositeHolder owner, WorkDatabase database, int kind) {
        this.database = database;
    }

    @Override
    public void insert(Preference preference) {
        database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", new Object[] {preference.key, preference.value});
    }
}
