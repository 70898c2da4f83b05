package app.auth2;

public final class AuthStateContinuation extends i5.c_2 {
    public o5.l_2 callback;
    public int label;
    public final MainViewModel owner;
    public Object result;

    public AuthStateContinuation(MainViewModel mainViewModel, i5.c_2 completion) {
        super(completion);
        this.owner = mainViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters collectState with a null callback, passing this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.collectState(this.owner, (o5.l_2) null, this);
    }
}
