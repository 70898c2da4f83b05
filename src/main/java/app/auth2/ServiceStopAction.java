/*
 * Runs a MainStateLambda callback inside a coroutine: invoke builds a copy bound to the same
 * callback through create and runs it, which invokes the callback once and returns Unit.
 */
package app.auth2;

import app.account.MainStateLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainStateLambda callback;

    public ServiceStopAction(MainStateLambda mainStateLambda, Continuation continuation) {
        super(2, continuation);
        this.callback = mainStateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs on the dispatcher of the launching coroutine; an exception from the callback
        // propagates out of invokeSuspend to that coroutine.
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStopAction(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceStopAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
