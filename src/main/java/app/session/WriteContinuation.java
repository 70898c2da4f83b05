package app.session;

import continuation.ContinuationFrame;

/**
 * Keeps SettingsWriter.write's state across a suspension. label is read back on resume.
 */
public final class WriteContinuation extends ContinuationFrame {

    public final SettingsWriter writer;

    public int label;
    public Object result;

    public WriteContinuation(SettingsWriter settingsWriter, ContinuationFrame continuation) {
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
