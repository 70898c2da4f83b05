package app.sync

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The session state read from the preferences store (sessionId null when none was kept).
 * collectSyncFlow() collects [syncFlow] into [current].
 */
class SyncState(val sessionId: String?) {
    var syncFlow: Flow<SyncState> = emptyFlow()

    val current = AtomicReference<SyncState?>(null)
}
