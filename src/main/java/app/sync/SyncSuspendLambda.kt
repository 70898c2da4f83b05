package app.sync

import app.flow.SyncCollector

/**
 * Runs in the caller's coroutine and returns only when collect on syncFlow returns.
 */
suspend fun SyncState.syncSuspendLambda() {
    syncFlow.collect(SyncCollector(this, 1))
}
