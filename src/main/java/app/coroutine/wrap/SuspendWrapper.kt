package app.coroutine.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Which branch runs depends on wrapperType, and delegate must be the type that branch casts to, or
 * the call fails with ClassCastException.
 */
class SuspendWrapper(
    val delegate: Any,
    val wrapperType: Int,
): Flow<Any?> {

    /**
     * A Function2 block always gets mode 2, so it runs with a context-bound collector.
     */
    constructor(other: suspend (FlowCollector<Any?>) -> Unit) : this(other, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (wrapperType) {
            0 -> collector.emit(delegate)
            1 -> (delegate as Flow<Any?>).collect(SuspendMapper(collector, 0))
            2 -> {
                // The block emits through a collector bound to the current coroutine context.
                @Suppress("UNCHECKED_CAST")
                flow { (delegate as suspend (FlowCollector<Any?>) -> Unit).invoke(this) }.collect(collector)
            }
            3 -> (delegate as SuspendWrapper).collect(SuspendMapper(collector, 2))
            4 -> (delegate as SuspendWrapper).collect(SuspendMapper(collector, 7))
            else -> (delegate as RetryingFlow).collect(SuspendMapper(collector, 9))
        }
    }
}
