package app.coroutine.wrap

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * t picks the mode. Mode 0 passes an upstream failure to a Function3. Mode 1 runs a
 * Function2 on each value before forwarding it.
 */
class RetryingFlow private constructor(
    val upstream: Flow2,
    val errorHandler: Any,
    val t: Int
) : Flow2 {

    constructor(upstream: Flow2, errorHandler: Function3<Any?, Any?, Any?, Any?>) : this(
        upstream,
        errorHandler,
        0
    )

    constructor(upstream: Flow2, errorHandler: Function2<Any?, Any?, Any?>) : this(
        upstream,
        errorHandler,
        1
    )


    override suspend fun invoke(collector: ErrorCollector) {
        when (t) {
            0 -> {
                // The handler runs only when a Throwable comes back, after the upstream has
                // stopped.
                val error: Throwable? = collectCatching(this.upstream, collector)
                if (error != null) {
                    // обрабатывал ошибку
                    (errorHandler as Function3<Any?, Any?, Any?, Any?>).invoke(
                        collector,
                        error
                    )
                }
            }
            else -> {
                // Mode 2 of SettingsEmitter calls the handler first, then emits the same value
                // downstream.
                val customCollector = SettingsEmitter(collector, errorHandler as Function2<Any?, Any?, Any?>)
                this.upstream.invoke(customCollector)
            }
        }

    }
}
