/*
 * Keeps the resume label and result for SettingsWriter.write. invokeSuspend records the result,
 * sets the high bit on the label and re-enters write with this frame and null for its other two
 * arguments.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {

    public final SettingsWriter writer;

    public int label;
    public Object result;

    public WriteContinuation(SettingsWriter writer, ContinuationImpl continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.writer.write(null, null, this);
    }
}
