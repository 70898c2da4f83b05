/*
 * Clears the loading flag: invoke builds a new instance for the same BaseViewModel and runs it,
 * which sets loadingState to false. Because setValue is used, this must run on the main thread,
 * where LiveData accepts it; elsewhere it throws.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel viewModel;

    public HideLoadingAction(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posts false; ShowLoadingAction posts true, and both use setValue rather than postValue.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but otherwise unused; only the continuation
        // reaches the new instance.
        return ((HideLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
