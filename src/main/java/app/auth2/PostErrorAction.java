/*
 * Reports a failure to MainViewModel by wrapping the Throwable given at construction in a
 * ResultError and posting it to activationStateLive. invoke builds a copy through create with the
 * same view model and error, then runs it.
 */
package app.auth2;

import app.state.ResultError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final MainViewModel viewModel;

    public PostErrorAction(MainViewModel mainViewModel, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.error = th;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // invokeSuspend only ever receives Unit, so the error is taken at construction and copied into every
        // instance create() makes.
        this.viewModel.activationStateLive.postValue(new ResultError(this.error));
        // postValue lets this run on any thread. Observers see the ResultError later on the main
        // thread, and if several are posted before then, only the last is delivered.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostErrorAction(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostErrorAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
