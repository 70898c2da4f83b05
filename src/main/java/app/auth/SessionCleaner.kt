/*
 * Clears the stored session by running ClearPasswordAction on a settings editor, committing it
 * with apply, then saving a UserToken holding zero values.
 */
package app.auth

import app.auth3.UserToken
import app.settings.SettingsManager
import app.settings.SettingsEditor
import app.token.TokenStore

class SessionCleaner(
    val tokenStore: TokenStore,
    val settingsManager: SettingsManager
) {

    suspend fun clearSession() {
        val editor = settingsManager.preferences.edit()
        ClearPasswordAction.INSTANCE.invoke(SettingsEditor(editor))
        editor.apply()
        tokenStore.save(UserToken(0L, 0L, ""))
    }

}
