package app.auth2;

import app.result.ResultError;
import c5.Unit;
import g5.Continuation;

public final class PostErrorAction extends i5.h implements o5.p_2 {
    public final Throwable $error;
    public final MainViewModel presenter;

    public PostErrorAction(MainViewModel mainViewModel, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainViewModel;
        this.$error = th;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // n only ever receives Unit, so the error is taken at construction and copied into every
        // instance a() makes.
        this.presenter.loadingLive.g(new ResultError(this.$error));
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new PostErrorAction(this.presenter, this.$error, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PostErrorAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
