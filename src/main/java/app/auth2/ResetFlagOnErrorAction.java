package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class ResetFlagOnErrorAction extends i5.h implements o5.p_2 {
    public final p5.p_2 holder;

    public ResetFlagOnErrorAction(p5.p_2 flag, Continuation continuation) {
        super(2, continuation);
        this.holder = flag;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // Clears the shared flag; the Throwable passed through j is not used.
        this.holder.v = false;
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ResetFlagOnErrorAction(this.holder, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ResetFlagOnErrorAction) a((Continuation) obj2, (Throwable) obj)).n(Unit.a);
    }
}
