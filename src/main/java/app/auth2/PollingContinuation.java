package app.auth2;

public final class PollingContinuation extends i5.c_2 {
    public long delayMillis;
    public p5.p_2 holder;
    public int label;
    public final MainViewModel2 owner;
    public MainViewModel2 pollState;
    public Object result;

    public PollingContinuation(MainViewModel2 mainViewModel2, i5.c_2 completion) {
        super(completion);
        this.owner = mainViewModel2;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters startSequence with delay 0, passing this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel2.startSequence(this.owner, 0L, this);
    }
}
