package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class HideLoadingAction extends i5.h implements o5.p_2 {
    public final BaseViewModel viewModel;

    public HideLoadingAction(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // Posts false; ShowLoadingAction posts true, and both use i rather than g.
        this.viewModel.loadingState.i(Boolean.FALSE);
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new HideLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((HideLoadingAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
