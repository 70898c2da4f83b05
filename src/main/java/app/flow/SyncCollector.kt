package app.flow

import app.sync.SyncState
import kotlinx.coroutines.flow.FlowCollector

/** Keeps each session state that collectSyncFlow() collects as the owner's current one. */
class SyncCollector(private val owner: SyncState, private val kind: Int) : FlowCollector<SyncState> {
    override suspend fun emit(value: SyncState) {
        owner.current.set(value)
    }
}
