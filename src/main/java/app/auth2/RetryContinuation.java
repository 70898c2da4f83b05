/*
 * Continuation object for StartupViewModel.postDeviceId. When resumed, invokeSuspend saves the
 * incoming value in result and calls postDeviceId again, handing over itself so that call gets
 * back this same object with its label, action, delayMillis and pollState fields.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class RetryContinuation extends ContinuationImpl {
    public Function2 action;
    public long delayMillis;
    public int label;
    public final StartupViewModel owner;
    public StartupViewModel pollState;
    public Object result;

    public RetryContinuation(StartupViewModel startupViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = startupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters postDeviceId with delay 0 and a null
        // action.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postDeviceId(0L, (Function2) null, this);
    }
}
