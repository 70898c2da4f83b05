/*
 * Keeps the resume label, a saved Reader and the resumed value for Reader.read. invokeSuspend
 * records the value, sets the high bit on the label and calls read again with this frame.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public final Reader reader;

    public int label;
    public Reader savedState;
    public Object result;

    public ReadContinuation(Reader reader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.reader.read(this);
    }
}
