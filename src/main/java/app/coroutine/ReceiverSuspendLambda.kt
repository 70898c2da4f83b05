/*
 * Runs a suspend block once with a fixed receiver bound as its first argument. invoke asks create
 * for a fresh copy tied to the caller's continuation and starts it through invokeSuspend. The
 * label field drives a two-step state machine: first run, then resumption after the block
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ReceiverSuspendLambda(
    block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // 0 = not started yet, 1 = resumed after the block suspended
    @JvmField
    var label = 0

    /**
     * The cast throws ClassCastException unless block is a SuspendLambda.
     */
    @JvmField
    val controller: SuspendLambda = block as SuspendLambda

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is ignored, so each start gets its own label while sharing the block and
        // receiver.
        return ReceiverSuspendLambda(controller as Function2<Any?, Any?, Any?>, receiver, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as ReceiverSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before calling the block so a later resume lands in branch 1.
                label = 1
                // Passing this as the continuation routes the block's eventual resume back into
                // invokeSuspend.
                value = (controller as Function2<Any?, Any?, Any?>).invoke(receiver, this)
                if (value != suspended) {
                    return value
                }
                // The real result then arrives later through completion.
                return suspended
            }

            1 -> {
                result.throwOnFailure()
                // Failures were rethrown above, so this yields the success value.
                return result.getOrNull()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
