package app.coroutine.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collects [upstream] into [collector] and returns the upstream's failure, or null when it
 * completes; a failure thrown by [collector] itself is rethrown (the catch operator's rule).
 */
suspend fun collectCatching(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        upstream.collect(SettingsEmitter(collector, 0, fromDownstream))
    } catch (e: Throwable) {
        if (e === fromDownstream.element) throw e
        return e
    }
    return null
}
