package app.coroutine.wrap

import app.coroutine.internal.ContextCollector
import kotlin.jvm.functions.Function2
import kotlin.coroutines.coroutineContext

/**
 * Which branch runs depends on wrapperType, and delegate must be the type that branch casts to, or
 * the call fails with ClassCastException.
 */
class SuspendWrapper(
    val delegate: Any,
    val wrapperType: Int,
): Flow2 {

    /**
     * A Function2 block always gets mode 2, so it runs with a context-bound collector.
     */
    constructor(block: Function2<Any?, Any?, Any?>) : this(block, 2)

    override suspend fun invoke(collector: ErrorCollector) {
        when (wrapperType) {
            0 -> collector.emit(delegate)
            1 -> (delegate as PlayerWhenMappings).collect(PlayerFragment(collector, 0))
            2 -> {
                // The block emits through a collector bound to the current coroutine context.
                val safeCollector = ContextCollector(collector, coroutineContext)
                try {
                    (delegate as Function2<Any?, Any?, Any?>).invoke(safeCollector)
                } finally {
                    // Runs on normal return and on exception, so the context-bound collector is
                    // released on every exit.
                    safeCollector.release()
                }
            }
            3 -> (delegate as SuspendWrapper).invoke(PlayerFragment(collector, 2))
            4 -> (delegate as SuspendWrapper).invoke(PlayerFragment(collector, 7))
            else -> (delegate as RetryingFlow).invoke(PlayerFragment(collector, 9))
        }
    }
}
