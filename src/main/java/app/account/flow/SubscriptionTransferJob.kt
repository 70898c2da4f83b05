package app.account.flow

import app.auth3.Device
import app.auth3.TransferSubscription

class SubscriptionTransferJob(
    private val viewModel: AccountViewModel,
    private val request: Device,
    private val transferRequest: Device,
) {
    suspend operator fun invoke() {
        // Every emitted result overwrites messages; setting value must happen on the main thread.
        viewModel.transferSubscriptionInteractor.build(
            TransferSubscription(request, transferRequest),
        ).collect { result ->
            viewModel.messages.value = result
        }
    }
}
