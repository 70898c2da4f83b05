package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import viewmodel.EpgListViewModel

class CurrentUserFlowJob(
    private val owner: EpgListViewModel,
    private val mode: Int,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // mode becomes UserCollectJob's index; each emission replaces owner.itemsLiveData.
        flow { UserCollectJob(owner, mode)(this) }.collect { someUser ->
            owner.itemsLiveData.postValue(someUser)
        }
    }
}
