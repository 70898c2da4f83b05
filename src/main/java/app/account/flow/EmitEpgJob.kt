package app.account.flow

import app.coroutine.wrap.SuspendMapper
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.EpgListViewModel

class EmitEpgJob(
    private val owner: EpgListViewModel,
    private val streamId: Int,
) {
    suspend operator fun invoke(self: FlowCollector<Any?>) {
        // Emits exactly one value per call: the programme guide of channel streamId.
        owner.apiService.getEpg(streamId).let {
            SuspendMapper(self, 13).emit(it)
        }
    }
}
