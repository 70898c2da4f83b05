/*
 * Collects this SyncState's syncFlow, handing emitted values to a SyncCollector built with this
 * state.
 */
package app.sync

import app.flow.SyncCollector

suspend fun SyncState.collectSyncFlow() {
    syncFlow.collect(SyncCollector(this, 1))
}
