/*
 * Resumes MainViewModel.collectState: when resumed, invokeSuspend stores the incoming value in
 * result, sets the sign bit of label and calls collectState again, passing this same object as its
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class AuthStateContinuation extends ContinuationImpl {
    public Function1 callback;
    public int label;
    public final MainViewModel owner;
    public Object result;

    public AuthStateContinuation(MainViewModel mainViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectState((Function1) null, this);
    }
}
