/*
 * Persists the device token as three preference entries and rebuilds a UserToken from them on
 * every read of token. save writes all three in one asynchronous apply, and the device information
 * lives only in memory.
 */
package app.token

import android.content.SharedPreferences
import app.auth3.UserToken
import org.syrolio.box.core.entity.DeviceInformation

/**
 * Keeps the device token in the preferences and the device information of this run in memory.
 */
class TokenStore(private val preferences: SharedPreferences) {
    @JvmField
    var deviceInformation: DeviceInformation? = null

    /**
     * With nothing saved, the token has an empty hash and both times 0, and AuthInterceptor then
     * adds no header.
     */
    val token: UserToken
        get() = UserToken(
            preferences.getLong(TOKEN_EXPIRE_KEY, 0L),
            preferences.getLong(TOKEN_TIME_KEY, 0L),
            preferences.getString(TOKEN_HASH_KEY, "") ?: ""
        )

    fun save(token: UserToken) {
        preferences.edit()
            .putString(TOKEN_HASH_KEY, token.hash)
            .putLong(TOKEN_EXPIRE_KEY, token.expire)
            .putLong(TOKEN_TIME_KEY, token.time)
            .apply()
    }

    companion object {
        const val TOKEN_HASH_KEY = "TOKEN_HASH_KEY"
        const val TOKEN_EXPIRE_KEY = "TOKEN_EXPIRE_KEY"
        const val TOKEN_TIME_KEY = "TOKEN_TIME_KEY"
    }
}
