package app.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys of the session state. */
object SyncKeys {
    val sessionIdKey: Preferences.Key<String> = stringPreferencesKey("session_id")
}
