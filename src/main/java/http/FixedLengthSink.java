package http;

import connection.Http1Codec;

import io.Buffer;
import io.ForwardingTimeout;
import io.RealSink;
import io.Sink;
import io.Timeout;

import java.io.IOException;

import util.Util;

/**
 * Passes body bytes through without framing. Close therefore writes nothing; it only detaches the
 * timeout and sets state 3.
 */
public final class FixedLengthSink implements Sink {
    public boolean closed;
    public final Http1Codec stream;
    public final ForwardingTimeout timeout;

    public FixedLengthSink(Http1Codec stream) {
        this.stream = stream;
        timeout = new ForwardingTimeout(((RealSink) stream.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        // byteCount is checked against the bytes held in source before any are written.
        Util.checkOffsetAndCount(source.size, 0L, byteCount);
        ((RealSink) stream.sink).write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        if (closed) return;
        ((RealSink) stream.sink).flush();
    }

    @Override
    public final void close() {
        // A second close does nothing.
        if (closed) return;
        closed = true;
        Timeout delegate = timeout.delegate;
        timeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        stream.state = 3;
    }
}
