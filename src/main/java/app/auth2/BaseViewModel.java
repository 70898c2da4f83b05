package app.auth2;

import g5.Continuation;
import p5.Intrinsics;

public abstract class BaseViewModel extends androidx.lifecycle.Q_2 {
    public final a5.b_2 disposables = new a5.b_2();
    public final ViewModelExceptionHandler exceptionHandler = new ViewModelExceptionHandler(this);
    public final androidx.lifecycle.z_2 loadingState = new androidx.lifecycle.z_2();

    /**
     * All three launchers use dispatcher y5.F_2.b in the view model's scope with exceptionHandler
     * installed. Only launchAsyncJob returns the job.
     */
    public static void launchInScope(BaseViewModel baseViewModel, o5.p_2 block) {
        F5.d_2 dispatcher = y5.F_2.b;
        Intrinsics.f(dispatcher, "coroutineContext");
        y5.y_2.j(androidx.lifecycle.K.f(baseViewModel), baseViewModel.exceptionHandler, new WithContextFlow(dispatcher, block, (Continuation) null), 2);
    }

    public static void launchWithViewModel(BaseViewModel baseViewModel, o5.p_2 block) {
        F5.d_2 dispatcher = y5.F_2.b;
        Intrinsics.f(dispatcher, "coroutineContext");
        y5.y_2.j(androidx.lifecycle.K.f(baseViewModel), baseViewModel.exceptionHandler, new RunOnOwnerFlow(dispatcher, block, baseViewModel, (Continuation) null), 2);
    }

    public static y5.B_2 launchAsyncJob(BaseViewModel baseViewModel, o5.p_2 block) {
        F5.d_2 dispatcher = y5.F_2.b;
        Intrinsics.f(dispatcher, "coroutineContext");
        return y5.y_2.j(androidx.lifecycle.K.f(baseViewModel), baseViewModel.exceptionHandler, new ScopedCallFlow(dispatcher, block, (Continuation) null), 2);
    }

    public void handleError(Throwable th) {
        Intrinsics.f(th, "throwable");
        // Launched without exceptionHandler, so a failure while reporting does not loop back here.
        y5.y_2.j(androidx.lifecycle.K.f(this), null, new ReportErrorFlow(this, th, (Continuation) null), 3);
    }
}
