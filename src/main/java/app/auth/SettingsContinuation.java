package app.auth;

import app.coroutine.wrap.SettingsEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for settingsEmitter.emit.
 */
public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SettingsEmitter settingsEmitter;

    public SettingsContinuation(SettingsEmitter settingsEmitter, Continuation continuation) {
        super(continuation);
        this.settingsEmitter = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call to emit as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.settingsEmitter.emit(null, this);
    }
}
