/*
 * Cancellation exception that carries a value and reports that a flow needs no more elements; its
 * stack trace is left empty, so creating it skips stack capture.
 */
package app.flow;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient Object value;

    public FlowAbortException(Object value) {

        super("Flow was aborted, no more elements needed");

        this.value = value;
    }

    @Override
    public final Throwable fillInStackTrace() {

        setStackTrace(new StackTraceElement[0]);

        return this;
    }
}
