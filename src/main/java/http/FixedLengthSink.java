/*
 * okio Sink for a request body of declared length that passes bytes straight through to the
 * codec's buffered sink. close marks the sink closed once, detaches its ForwardingTimeout from the
 * underlying sink's timeout and sets the codec state to 3. Unlike ChunkedSink, it writes no
 * terminator.
 */
package http;

import connection.Http1Codec;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

import okhttp3.internal.Util;

public final class FixedLengthSink implements Sink {
    public boolean closed;
    public final Http1Codec stream;
    public final ForwardingTimeout timeout;

    public FixedLengthSink(Http1Codec stream) {
        this.stream = stream;
        timeout = new ForwardingTimeout(((RealBufferedSink) stream.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        // Throws if byteCount is negative or larger than the bytes in source, so nothing is
        // written in that case.
        Util.checkOffsetAndCount(source.size(), 0L, byteCount);
        ((RealBufferedSink) stream.sink).write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        if (closed) return;
        ((RealBufferedSink) stream.sink).flush();
    }

    @Override
    public final void close() {
        if (closed) return;
        closed = true;
        Timeout delegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        stream.state = 3;
    }
}
