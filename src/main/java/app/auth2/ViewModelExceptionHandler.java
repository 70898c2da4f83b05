/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so the coroutine
 * machinery finds it in a context; it passes each uncaught exception, without its context, to the
 * owning view model's handleError.
 */
package app.auth2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel viewModel;

    public ViewModelExceptionHandler(BaseViewModel baseViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = baseViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.viewModel.handleError(th);
    }
}
