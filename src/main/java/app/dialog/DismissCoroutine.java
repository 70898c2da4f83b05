/*
 * Wraps a single call to MessageDialogFragment.dismiss as a coroutine body for use with
 * kotlinx.coroutines.
 */
package app.dialog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that dismisses the given message dialog. create() builds a fresh copy for each
 * start, bound to that start's continuation.
 */
public final class DismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageDialogFragment dialog;

    public DismissCoroutine(MessageDialogFragment messageDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = messageDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        DismissCoroutine dismissCoroutine = (DismissCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke creates a new instance for the given continuation and runs its body at once. The
        // body never suspends, so the dismiss is done before Unit is returned.
        dismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, and dismiss is then not reached.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
