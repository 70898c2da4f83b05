/*
 * Base for the screen view models: each one gets an error event stream, a loading flag and a
 * coroutine exception handler, plus static helpers that launch a block in the view model's scope.
 * The launchers wrap the block in WithContextFlow, WithLoadingFlow or ScopedCallFlow with the IO
 * dispatcher. Any uncaught exception goes to exceptionHandler, which calls handleError, and
 * handleError launches ReportErrorFlow for that throwable.
 */
package app.auth2;

import app.events.LiveEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class BaseViewModel extends ViewModel {
    public final LiveEvent<Throwable> errors = new LiveEvent<>();
    /**
     * Bound to this instance. Every launcher adds it to the launch context, so an uncaught
     * exception in a launched block ends up in handleError.
     */
    public final ViewModelExceptionHandler exceptionHandler = new ViewModelExceptionHandler(this);
    public final MutableLiveData loadingState = new MutableLiveData();

    /**
     * All three launchers use dispatcher Dispatchers.IO in the view model's scope with exceptionHandler
     * installed. Only launchAsyncJob returns the job.
     */
    public static void launchInScope(BaseViewModel baseViewModel, Function2 block) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "coroutineContext");
        // The job is not returned, so the caller cannot cancel or join it; it ends when the view
        // model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), baseViewModel.exceptionHandler, CoroutineStart.DEFAULT, new WithContextFlow(dispatcher, block, (Continuation) null));
    }

    public static void launchWithLoading(BaseViewModel baseViewModel, Function2 block) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "coroutineContext");
        // The only launcher that also hands the view model itself to its wrapper, WithLoadingFlow.
        BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), baseViewModel.exceptionHandler, CoroutineStart.DEFAULT, new WithLoadingFlow(dispatcher, block, baseViewModel, (Continuation) null));
    }

    public static Job launchAsyncJob(BaseViewModel baseViewModel, Function2 block) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "coroutineContext");
        return BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), baseViewModel.exceptionHandler, CoroutineStart.DEFAULT, new ScopedCallFlow(dispatcher, block, (Continuation) null));
    }

    public void handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // EmptyCoroutineContext adds neither Dispatchers.IO nor exceptionHandler. This runs on the
        // scope's own dispatcher, and a failure inside ReportErrorFlow is not routed back into
        // handleError.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportErrorFlow(this, th, (Continuation) null));
    }
}
