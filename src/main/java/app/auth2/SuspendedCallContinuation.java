package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public Function2 action;
    public int label;
    public final DvrViewModel owner;
    public Object result;

    public SuspendedCallContinuation(DvrViewModel dvrViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = dvrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters loadArchive with 0 and a null action.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadArchive(0, (DvrEpgLoadAction) null, this);
    }
}
