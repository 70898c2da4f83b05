/*
 * Reads a response body of known length from an Http1Codec. bytesRemaining starts at the given
 * length and falls with each read. When it reaches zero, which happens at once for an empty body,
 * the source is finished and later reads return -1. An early end of stream bars the connection
 * from new exchanges and throws ProtocolException.
 */
package http;

import connection.Http1Codec;

import okio.Buffer;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec connection;

    public long bytesRemaining;

    public FixedLengthSource(Http1Codec connection, long length) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = length;

        if (bytesRemaining == 0) {
            finishSource();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (closed) throw new IllegalStateException("closed");

            if (bytesRemaining == 0) {
                return -1;
            }

            // Example: a length of 10000 gives a first read of up to 8192 bytes and a second of up
            // to 1808.
            long read = super.read(sink, Math.min(bytesRemaining, 8192L));
            if (read == -1) {
                connection.realConnection.setNoNewExchanges(true);
                ProtocolException e = new ProtocolException("unexpected end of stream");

                finishSource();
                throw e;
            }

            bytesRemaining -= read;
            if (bytesRemaining == 0) {
                finishSource();
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (closed) return;

        // Unread bytes are drained for up to 100 ms. If that fails, the connection takes no new
        // exchanges.
        if (bytesRemaining != 0 && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            connection.realConnection.setNoNewExchanges(true);
            finishSource();
        }

        closed = true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
