/*
 * Raises the loading flag: invoke creates a fresh instance for the same BaseViewModel and runs it,
 * which sets loadingState to true. With setValue this must run on the main thread, and observers
 * see the change before invoke returns.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel viewModel;

    public ShowLoadingAction(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posts true; HideLoadingAction posts the matching false, and both use setValue rather than postValue.
        this.viewModel.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation is passed on; the scope argument is cast and then ignored.
        return ((ShowLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
