/*
 * Reads and writes the last category and channel in SharedPreferences. load also packs the token
 * hash, expiry and time, read under TokenStore's keys, into the same UserSettings. save writes
 * only the three keys of this class, so the token fields of the settings passed in are not stored.
 */
package app.deviceauth

import android.content.SharedPreferences
import app.auth3.UserSettings
import app.token.TokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The last watched category and channel, kept in the preferences beside the token. */
class UserSettingsRepository(private val preferences: SharedPreferences) {
    /**
     * A cold flow: each collection reads the preferences again and emits once. Missing keys come
     * back as empty strings and zeros.
     */
    fun load(): Flow<UserSettings> = flow {
        emit(
            UserSettings(
                preferences.getString(CATEGORY_NAME_KEY, "") ?: "",
                preferences.getString(CHANNEL_NAME_KEY, "") ?: "",
                preferences.getInt(CHANNEL_ID_KEY, 0),
                preferences.getString(TokenStore.TOKEN_HASH_KEY, "") ?: "",
                preferences.getLong(TokenStore.TOKEN_EXPIRE_KEY, 0L),
                preferences.getLong(TokenStore.TOKEN_TIME_KEY, 0L)
            )
        )
    }

    fun save(settings: UserSettings) {
        preferences.edit()
            .putString(CATEGORY_NAME_KEY, settings.categoryName)
            .putString(CHANNEL_NAME_KEY, settings.channelName)
            .putInt(CHANNEL_ID_KEY, settings.channelId)
            .apply()
    }

    companion object {
        const val CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY"
        const val CHANNEL_NAME_KEY = "CHANNEL_NAME_KEY"
        const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
    }
}
