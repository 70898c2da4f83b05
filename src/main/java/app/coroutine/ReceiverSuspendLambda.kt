package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import result.Results

class ReceiverSuspendLambda(
    block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // 0 = not started yet, 1 = resumed after the block suspended
    @JvmField
    var label = 0

    /**
     * Construction throws ClassCastException unless the block is a SuspendLambda.
     */
    @JvmField
    val controller: SuspendLambda = block as SuspendLambda

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ReceiverSuspendLambda(controller as Function2<Any?, Any?, Any?>, receiver, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope argument is ignored; the block always gets the stored receiver.
        return (create(completion as Continuation<Any?>, scope) as ReceiverSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                Results.throwOnFailure(value)
                // Set before invoking the block, so a resume after it suspends lands in branch 1
                // instead of rerunning it.
                label = 1
                value = (controller as Function2<Any?, Any?, Any?>).invoke(receiver, this)
                if (value != suspended) {
                    return value
                }
                return suspended
            }

            1 -> {
                // The resumed value is the block's final result.
                Results.throwOnFailure(value)
                return value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
