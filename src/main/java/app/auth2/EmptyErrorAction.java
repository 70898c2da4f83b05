package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class EmptyErrorAction extends i5.h implements o5.p_2 {
    public EmptyErrorAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // Does nothing, so any Throwable passed through j is dropped.
        h4.l0_2.v(obj);
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Copies always use arity 2, whatever arity the constructor was given.
        return new EmptyErrorAction(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((EmptyErrorAction) a((Continuation) obj2, (Throwable) obj)).n(Unit.a);
    }
}
