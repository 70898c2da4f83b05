package app.dialog;

import h4.l0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that dismisses the given message dialog. a() builds a fresh copy for each
 * start, bound to that start's continuation.
 */
public final class DismissCoroutine extends i5.h implements Function2 {
    public final MessageDialogFragment dialog;

    public DismissCoroutine(MessageDialogFragment messageDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = messageDialogFragment;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new DismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a new instance tied to the caller's continuation and runs its body at once
        // with Unit.
        DismissCoroutine dismissCoroutine = (DismissCoroutine) a((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        dismissCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        l0_2.v(obj);
        this.dialog.t0(false, false);
        return Unit.INSTANCE;
    }
}
