/*
 * Base okio Source for an HTTP/1 response body read through an Http1Codec. read forwards to the
 * codec's buffered source. On an IOException it stops the connection from taking new exchanges and
 * finishes the source before rethrowing. finishSource moves the codec from state 5 to state 6
 * once, detaching the ForwardingTimeout from the underlying source's timeout.
 */
package http;

import connection.Http1Codec;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final Http1Codec stream;
    public final ForwardingTimeout timeout;

    public AbstractSource(Http1Codec stream) {
        this.stream = stream;
        // Wraps the timeout of the source beneath the buffered source, so finishSource can later
        // detach it.
        timeout = new ForwardingTimeout(((RealBufferedSource) stream.source).source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return ((RealBufferedSource) stream.source).read(sink, byteCount);
        } catch (Exception e) {
            // The underlying source may throw an IOException without declaring it.
            if (e instanceof IOException) {
                stream.realConnection.setNoNewExchanges(true);
                finishSource();
            }
            throw e;
        }
    }

    /**
     * Detaches the timeout from the underlying source and moves the codec to the closed state.
     */
    public final void finishSource() {
        // Repeated calls return early once the state is 6. Any state other than 5 or 6 is
        // rejected.
        if (stream.state == 6) return;
        if (stream.state != 5) {
            throw new IllegalStateException("state: " + stream.state);
        }

        Timeout delegate = timeout.delegate();
        // NONE is swapped in before the old delegate is cleared, which leaves this wrapper inert;
        // clearing the delegate removes any deadline or timeout left on the underlying source.
        timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();

        stream.state = 6;
    }
}
