/*
 * Error callback that clears a shared Ref.BooleanRef: invoke casts its argument to Throwable,
 * creates a copy bound to the same flag and runs it, which sets the flag to false.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ResetFlagOnErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held by reference, so each copy that create makes writes the same element that any other
     * holder of this BooleanRef reads.
     */
    public final Ref.BooleanRef flag;

    public ResetFlagOnErrorAction(Ref.BooleanRef flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Clears the shared flag; the Throwable passed through invoke is not used.
        this.flag.element = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagOnErrorAction(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagOnErrorAction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
