package app.auth2;

import app.screens.ScreenFactory;
import c5.Unit;
import g5.Continuation;

public final class NavigateToAction extends i5.h implements o5.p_2 {
    public final RouterViewModel viewModel;

    public NavigateToAction(RouterViewModel routerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routerViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // Uses router.c, while the registration and logout paths call router.d.
        this.viewModel.router.c(A2.b_2.b(new ScreenFactory(9)));
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new NavigateToAction(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((NavigateToAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
