package app.account.flow

class SubscriptionLoadJob(private val owner: SubscriptionViewModel) {
    suspend operator fun invoke() {
        // Each loaded value replaces owner.load until the flow ends.
        owner.subscriptionRepository.loadFlow()
            .collect {
                owner.load.value = it
            }
    }
}
