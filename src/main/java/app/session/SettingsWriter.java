package app.session;

import androidx.datastore.core.DataStore;

/** The session settings kept in one preferences DataStore. */
public final class SettingsWriter {
    public final DataStore dataStore;

    public SettingsWriter(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
