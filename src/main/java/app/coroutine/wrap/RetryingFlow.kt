package app.coroutine.wrap

import app.function.BinaryFunction
import app.function.SerializableTriFunction

/**
 * t picks the mode. Mode 0 passes an upstream failure to a SerializableTriFunction. Mode 1 runs a
 * BinaryFunction on each value before forwarding it.
 */
class RetryingFlow private constructor(
    val upstream: Flow2,
    val errorHandler: Any,
    val t: Int
) : Flow2 {

    constructor(upstream: Flow2, errorHandler: SerializableTriFunction) : this(
        upstream,
        errorHandler,
        0
    )

    constructor(upstream: Flow2, errorHandler: BinaryFunction) : this(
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
                    (errorHandler as app.function.SerializableTriFunction).invoke(
                        collector,
                        error
                    )
                }
            }
            else -> {
                // Mode 2 of SettingsEmitter calls the handler first, then emits the same value
                // downstream.
                val customCollector = SettingsEmitter(collector, errorHandler as app.function.BinaryFunction)
                this.upstream.invoke(customCollector)
            }
        }

    }
}
