package app.auth;

import B5.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for settingsEmitter.h.
 */
public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final i_2 settingsEmitter;

    public SettingsContinuation(i_2 settingsEmitter, Continuation continuation) {
        super(continuation);
        this.settingsEmitter = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call to h as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.settingsEmitter.h(null, this);
    }
}
