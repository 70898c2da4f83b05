/*
 * Collects the user settings flow into a SettingsEmitter built from the given CategoryWithStream,
 * suspending until that flow completes.
 */
package app.auth

import app.deviceauth.UserSettingsRepository
import app.auth3.CategoryWithStream
import app.coroutine.wrap.SettingsEmitter

class UserSettingsUpdater(val userSettingsRepository: UserSettingsRepository) {

    suspend fun updateUserSettings(categoryWithStream: CategoryWithStream) {
        userSettingsRepository.load().collect(SettingsEmitter(categoryWithStream, 7, this))
    }

}
