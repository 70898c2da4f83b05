package app.session

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs its update one caller at a time. */
class Evaluator(private val update: suspend () -> Any?) {
    private val mutex = Mutex()

    suspend fun evaluate(): Any? = mutex.withLock { update() }
}
