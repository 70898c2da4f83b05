package app.device

import app.auth.ApiServiceHolder
import app.auth3.Settings
import app.coroutine.wrap.RetryingFlow
import app.coroutine.wrap.SuspendWrapper
import app.deviceauth.ChannelDataSource
import app.deviceauth.ConfigLoader
import app.system.ConfigStore
import kotlinx.coroutines.flow.Flow

/** The server settings (Settings: categories, keep-alive, latest app version). */
class LoadConfigInteractor(
    private val apiServiceHolder: ApiServiceHolder,
    private val channelDataSource: ChannelDataSource,
    private val configStore: ConfigStore,
) {
    /** Loads the settings once per collection. */
    fun loadFlow(): Flow<Any?> = RetryingFlow(SuspendWrapper(ConfigLoader(apiServiceHolder)), channelDataSource, 2)

    /** Loads the settings into the config store; a failure (no network) reaches the caller. */
    suspend operator fun invoke() {
        loadFlow().collect { configStore.settings = it as Settings }
    }
}
