/*
 * Fetches the programme guide of one channel through EmitEpgJob and posts it to the EPG list view
 * model's itemsLiveData.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import viewmodel.EpgListViewModel

/**
 * Each invoke builds a new cold flow, so running the job again calls the API again.
 */
class LoadEpgJob(
    private val owner: EpgListViewModel,
    private val streamId: Int,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // streamId becomes EmitEpgJob's argument; each emission replaces owner.itemsLiveData.
        flow { EmitEpgJob(owner, streamId)(this) }.collect { epg ->
            owner.itemsLiveData.postValue(epg)
        }
    }
}
