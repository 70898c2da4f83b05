/*
 * Resumes StartupViewModel.startSequence: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label and calls startSequence again with delay 0, passing this same object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PollingContinuation extends ContinuationImpl {
    public long delayMillis;
    public Ref.BooleanRef holder;
    public int label;
    public final StartupViewModel owner;
    public StartupViewModel pollState;
    public Object result;

    public PollingContinuation(StartupViewModel startupViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = startupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSequence(0L, this);
    }
}
