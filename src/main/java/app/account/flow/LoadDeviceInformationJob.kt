/*
 * Reads the device information from the owner's repository and publishes each value to the owner's
 * deviceInformation live data after it has been saved.
 */
package app.account.flow

import app.auth.DeviceInfoSaveAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

class LoadDeviceInformationJob(private val owner: MainContentViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // load() is evaluated once, before collection starts; each value replaces
        // owner.deviceInformation.
        @Suppress("UNCHECKED_CAST")
        owner.repository.deviceInformationRepository.load().onEach(
            DeviceInfoSaveAction(owner.repository, null) as suspend (Any?) -> Unit,
        ).let {
            // onEach runs the save step before a value reaches this collector, so a value is
            // posted only once its save returns; a save that throws ends the flow and nothing more
            // is posted.
            it.collect { information ->
                owner.deviceInformation.postValue(information)
            }
        }
    }
}
