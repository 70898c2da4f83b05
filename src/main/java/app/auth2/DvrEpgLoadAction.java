package app.auth2;

import app.dvr.DvrData;
import c5.Unit;
import g5.Continuation;

public final class DvrEpgLoadAction extends i5.h implements o5.p_2 {
    public Object item;
    public final DvrViewModel owner;

    public DvrEpgLoadAction(DvrViewModel dvrViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = dvrViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        this.owner.recordingState.g(((DvrData) this.item).getDvrEpg());
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        DvrEpgLoadAction dvrEpgLoadAction = new DvrEpgLoadAction(this.owner, continuation);
        // The DvrData is stored only on the copy, so n must run on the instance a() returns, as j
        // does.
        dvrEpgLoadAction.item = obj;
        return dvrEpgLoadAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DvrEpgLoadAction) a((Continuation) obj2, (DvrData) obj)).n(Unit.a);
    }
}
