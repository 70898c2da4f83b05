package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PollingContinuation extends ContinuationImpl {
    public long delayMillis;
    public Ref.BooleanRef holder;
    public int label;
    public final MainViewModel2 owner;
    public MainViewModel2 pollState;
    public Object result;

    public PollingContinuation(MainViewModel2 mainViewModel2, ContinuationImpl completion) {
        super(completion);
        this.owner = mainViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters startSequence with delay 0, passing this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSequence(0L, this);
    }
}
