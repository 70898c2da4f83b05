package app.auth2;

public final class SuspendedCallContinuation extends i5.c_2 {
    public o5.p_2 action;
    public int label;
    public final DvrViewModel owner;
    public Object result;

    public SuspendedCallContinuation(DvrViewModel dvrViewModel, i5.c_2 completion) {
        super(completion);
        this.owner = dvrViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters startRecording with 0 and a null action.
        this.label |= Integer.MIN_VALUE;
        return DvrViewModel.startRecording(this.owner, 0, (o5.p_2) null, this);
    }
}
