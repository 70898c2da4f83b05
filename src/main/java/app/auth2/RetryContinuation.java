package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class RetryContinuation extends ContinuationImpl {
    public Function2 action;
    public long delayMillis;
    public int label;
    public final MainViewModel2 owner;
    public MainViewModel2 pollState;
    public Object result;

    public RetryContinuation(MainViewModel2 mainViewModel2, ContinuationImpl completion) {
        super(completion);
        this.owner = mainViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters scheduleAfterDelay with delay 0 and a null
        // action.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleAfterDelay(0L, (Function2) null, this);
    }
}
