/*
 * Moves a subscription between two devices by building one transfer request and forwarding every
 * result of the interactor's stream to the view model's transferResults.
 */
package app.account.flow

import app.auth3.Device
import app.auth3.TransferSubscription
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionTransferJob(
    private val viewModel: AccountViewModel,
    private val request: Device,
    private val transferRequest: Device,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when the result stream completes; AccountViewModel.transferSubscription waits
     * for that before it reloads the user.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Every emitted result overwrites messages (posted: the job runs off the main thread).
        viewModel.transferSubscriptionInteractor.build(
            TransferSubscription(request, transferRequest),
        ).collect { result ->
            viewModel.transferResults.postValue(result)
        }
    }
}
