/*
 * Reads a response body that ends with the end of the stream. The first -1 sets eofReached and
 * finishes the source; close finishes it only if that has not happened.
 */
package http;

import connection.Http1Codec;

import okio.Buffer;

public final class UnknownLengthSource extends AbstractSource {

    public boolean eofReached;

    public UnknownLengthSource(Http1Codec stream) {
        super(stream);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        if (eofReached) return -1;

        // Each read asks the codec for up to 8192 bytes, whatever byteCount is.
        long read = super.read(sink, 8192L);
        if (read == -1) {
            eofReached = true;
            finishSource();
            return -1;
        }
        return read;
    }

    @Override
    public final void close() {
        if (closed) return;
        if (!eofReached) finishSource();
        closed = true;
    }
}
