/*
 * Error callback that ignores its input: invoke casts the argument to Throwable, builds a fresh
 * instance through create and runs it, which returns Unit without touching any state.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyErrorAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Does nothing, so any Throwable passed through invoke is dropped.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here, whatever arity the calling instance was built with.
        return new EmptyErrorAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyErrorAction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
