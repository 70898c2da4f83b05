/*
 * okio Sink that writes a request body in HTTP/1.1 chunked transfer encoding onto an Http1Codec's
 * buffered sink. Each write emits exactly one chunk. close writes the terminating zero-length
 * chunk, detaches the timeout wrapper and sets the codec state to 3.
 */
package http;

import connection.Http1Codec;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Http1Codec stream;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Http1Codec stream) {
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
        // A zero-length chunk would read as the end marker, so empty writes emit nothing.
        if (byteCount == 0L) return;

        // Chunk size in hex, then the chunk data, each followed by CRLF.
        RealBufferedSink sink = (RealBufferedSink) stream.sink;
        if (sink.closed) throw new IllegalStateException("closed");
        // Example: a byteCount of 300 writes "12c", then CRLF, then the 300 bytes, then CRLF.
        sink.bufferField.writeHexadecimalUnsignedLong(byteCount);
        sink.emitCompleteSegments();
        RealBufferedSink output = (RealBufferedSink) stream.sink;
        output.writeUtf8("\r\n");
        output.write(source, byteCount);
        output.writeUtf8("\r\n");
    }

    @Override
    public final synchronized void flush() throws IOException {
        if (closed) return;
        ((RealBufferedSink) stream.sink).flush();
    }

    @Override
    public final synchronized void close() {
        if (closed) return;
        // closed is set before the terminator is written, so a second close returns early and only
        // one end marker goes out.
        closed = true;
        ((RealBufferedSink) stream.sink).writeUtf8("0\r\n\r\n");
        Timeout delegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        stream.state = 3;
    }
}
