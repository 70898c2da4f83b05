/*
 * Collects the owner's configuration flow and posts each settings value, untyped, to its settings
 * live data.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSettingsJob(private val owner: MainContentViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each loaded value replaces owner.settings until the flow ends.
        owner.loadConfigInteractor.loadFlow()
            .collect {
                owner.settings.postValue(it)
            }
    }
}
