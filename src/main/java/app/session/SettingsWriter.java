package app.session;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;

/** The session settings kept in one preferences DataStore, with the last snapshot it wrote. */
public final class SettingsWriter {
    public final DataStore dataStore;
    public Preferences current;

    public SettingsWriter(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** Suspends while the value is stored under the key (a null value removes it). */
    public final Object write(Preferences.Key key, Object value, Continuation continuation) {
        return PreferencesKt.edit(dataStore, new PreferenceEditAction(value, key, this, null), continuation);
    }

    /** Keeps the edited preferences as the current snapshot. */
    public static void applyEdit(SettingsWriter owner, MutablePreferences preferences) {
        owner.current = preferences.toPreferences();
    }
}
