package app.auth2;

public final class ViewModelExceptionHandler extends g5.a_2 implements y5.v_2 {
    public final BaseViewModel viewModel;

    public ViewModelExceptionHandler(BaseViewModel baseViewModel) {
        super(y5.u_2.v);
        this.viewModel = baseViewModel;
    }

    @Override
    public final void h(g5.i_2 coroutineContext, Throwable th) {
        // Uncaught coroutine failures go to handleError, which launches ReportErrorFlow without
        // this handler.
        this.viewModel.handleError(th);
    }
}
