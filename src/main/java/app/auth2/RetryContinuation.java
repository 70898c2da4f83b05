package app.auth2;

public final class RetryContinuation extends i5.c_2 {
    public o5.p_2 action;
    public long delayMillis;
    public int label;
    public final MainViewModel2 owner;
    public MainViewModel2 pollState;
    public Object result;

    public RetryContinuation(MainViewModel2 mainViewModel2, i5.c_2 completion) {
        super(completion);
        this.owner = mainViewModel2;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters scheduleAfterDelay with delay 0 and a null
        // action.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleAfterDelay(0L, (o5.p_2) null, this);
    }
}
