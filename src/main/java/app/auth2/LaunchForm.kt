package app.auth2

import kotlinx.coroutines.CoroutineScope

/**
 * A step as BaseViewModel's Java launchers take it. On the JVM a step is a Function2 already;
 * Kotlin's types do not say so, so Kotlin callers write `launchInScope(vm, Step(vm).asBlock())`.
 */
@Suppress("UNCHECKED_CAST")
fun (suspend (CoroutineScope) -> Unit).asBlock() = this as Function2<Any?, Any?, Any?>
