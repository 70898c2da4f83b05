package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class ShowLoadingAction extends i5.h implements o5.p_2 {
    public final BaseViewModel viewModel;

    public ShowLoadingAction(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // Posts true; HideLoadingAction posts the matching false, and both use i rather than g.
        this.viewModel.loadingState.i(Boolean.TRUE);
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ShowLoadingAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
