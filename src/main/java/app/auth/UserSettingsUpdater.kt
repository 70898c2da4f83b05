package app.auth

import app.deviceauth.UserSettingsRepository
import app.auth3.CategoryWithStream

class UserSettingsUpdater(private val userSettingsRepository: UserSettingsRepository) {

    suspend fun updateUserSettings(categoryWithStream: CategoryWithStream) {
        // Suspends until the settings flow completes, handling every emission.
        userSettingsRepository.load().collect(B5.i_2(categoryWithStream, 7, this))
    }

}
