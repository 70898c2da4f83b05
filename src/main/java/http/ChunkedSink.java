package http;

import connection.Http1Codec;

import io.Buffer;
import io.ForwardingTimeout;
import io.RealSink;
import io.Sink;
import io.Timeout;

import java.io.IOException;

/**
 * Writes a request body with chunked framing. Each write becomes one chunk, and close sends the
 * terminating chunk.
 */
public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Http1Codec stream;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Http1Codec stream) {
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
        // An empty write is skipped, since a chunk of size 0 would end the body.
        if (byteCount == 0L) return;

        // Chunk size in hex, then the chunk data, each followed by CRLF.
        RealSink sink = (RealSink) stream.sink;
        if (sink.closed) throw new IllegalStateException("closed");
        // For 300 bytes this writes "12c", CRLF, the data, then CRLF.
        sink.buffer.writeHexadecimalUnsignedLong(byteCount);
        sink.emitCompleteSegments();
        RealSink output = (RealSink) stream.sink;
        output.writeUtf8("\r\n");
        output.write(source, byteCount);
        output.writeUtf8("\r\n");
    }

    @Override
    public final synchronized void flush() throws IOException {
        if (closed) return;
        ((RealSink) stream.sink).flush();
    }

    @Override
    public final synchronized void close() {
        if (closed) return;
        closed = true;
        ((RealSink) stream.sink).writeUtf8("0\r\n\r\n");
        Timeout delegate = timeout.delegate;
        timeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        stream.state = 3;
    }
}
