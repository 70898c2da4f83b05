package app.account.flow

import app.coroutine.wrap.SuspendMapper
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.EpgListViewModel

class UserCollectJob(
    private val owner: EpgListViewModel,
    private val index: Int,
) {
    suspend operator fun invoke(self: FlowCollector<Any?>) {
        // Emits exactly one value per call: the programme guide of channel index.
        owner.apiService.getEpg(index).let {
            SuspendMapper(self, 13).emit(it)
        }
    }
}
