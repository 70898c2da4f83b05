/*
 * Suspend lambda that takes an Archive and posts its entries to the owning DvrViewModel's
 * archiveEntries LiveData. invoke copies the lambda through create, storing the archive on the
 * copy, then runs that copy with Unit.
 */
package app.auth2;

import model.Archive;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DvrEpgLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final DvrViewModel owner;

    public DvrEpgLoadAction(DvrViewModel dvrViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = dvrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue lets this run off the main thread. A null item fails here with a
        // NullPointerException before anything is posted.
        this.owner.archiveEntries.postValue(((Archive) this.item).getEntries());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DvrEpgLoadAction dvrEpgLoadAction = new DvrEpgLoadAction(this.owner, continuation);
        // The archive is stored only on the copy, so invokeSuspend must run on the instance create() returns, as invoke
        // does.
        dvrEpgLoadAction.item = obj;
        return dvrEpgLoadAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an Archive fails the cast with ClassCastException before any
        // copy is made.
        return ((DvrEpgLoadAction) create((Archive) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
