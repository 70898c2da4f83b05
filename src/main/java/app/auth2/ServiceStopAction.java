package app.auth2;

import app.account.MainStateLambda;
import c5.Unit;
import g5.Continuation;

public final class ServiceStopAction extends i5.h implements o5.p_2 {
    public final MainStateLambda service;

    public ServiceStopAction(MainStateLambda mainStateLambda, Continuation continuation) {
        super(2, continuation);
        this.service = mainStateLambda;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // Runs the stored lambda on the dispatcher that runs this block; the scope argument is
        // ignored.
        this.service.invoke();
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ServiceStopAction(this.service, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ServiceStopAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
