package app.account.flow

import app.coroutine.wrap.RetryingFlow

class TransferFlowJob(private val owner: SubscriptionViewModel) {
    suspend operator fun invoke() {
        // load() is evaluated once, before collection starts; each transfer replaces
        // owner.subscriptions.
        RetryingFlow(
            owner.deviceInformationInteractor.deviceInformationRepository.load(),
            DeviceInfoSaveAction(owner.deviceInformationInteractor, null),
        ).let {
            it.collect { transfer ->
                owner.subscriptions.value = transfer
            }
        }
    }
}
