package app.coroutine.wrap

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind picks the mode. Mode 0 passes an upstream failure to a Function3. Any other mode kind collects
 * through SettingsEmitter mode kind + 1 with errorHandler: mode 1 runs a Function2 on each value
 * before forwarding it, mode 8 signs up (SignUpDependencies), and so on.
 */
class RetryingFlow(
    val upstream: Flow<Any?>,
    val errorHandler: Any,
    val kind: Int
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, errorHandler: suspend (FlowCollector<Any?>, Throwable) -> Unit) : this(
        upstream,
        errorHandler,
        0
    )

    constructor(upstream: Flow<Any?>, errorHandler: Function2<Any?, Any?, Any?>) : this(
        upstream,
        errorHandler,
        1
    )


    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // The handler runs only when a Throwable comes back, after the upstream has
                // stopped.
                val error: Throwable? = collectCatching(this.upstream, collector)
                if (error != null) {
                    (errorHandler as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(
                        collector,
                        error
                    )
                }
            }
            else -> {
                // For kind = 1, mode 2 of SettingsEmitter calls the handler first, then emits the same
                // value downstream.
                val customCollector = SettingsEmitter(collector, kind + 1, errorHandler)
                this.upstream.collect(customCollector)
            }
        }

    }
}
