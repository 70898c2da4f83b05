package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps SettingsWriter.write's state across a suspension. label is read back on resume.
 */
public final class WriteContinuation extends ContinuationImpl {

    public final SettingsWriter writer;

    public int label;
    public Object result;

    public WriteContinuation(SettingsWriter settingsWriter, ContinuationImpl continuation) {
        super(continuation);
        this.writer = settingsWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        SettingsWriter settingsWriter = this.writer;
        // On resume the first two arguments are null, and only the frame carries the state.
        return settingsWriter.write(null, null, this);
    }
}
