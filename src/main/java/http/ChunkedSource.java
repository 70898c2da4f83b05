/*
 * Reads an HTTP/1.1 chunked response body. When the current chunk is used up, read calls
 * readChunkSize to parse the next chunk header. It then reads at most 8192 bytes, and never more
 * than the chunk has left. On the zero-size chunk, the trailers are read and passed to the
 * client's cookie jar, and the source is finished.
 */
package http;

import connection.Http1Codec;

import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.RealBufferedSource;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;


import kotlin.text.StringsKt;


import okhttp3.internal.Util;

public final class ChunkedSource extends AbstractSource {

    public final Http1Codec codec;
    /**
     * -1 means no chunk header has been read yet; 0 means the current chunk is used up.
     */
    public long bytesRemaining = -1L;
    public boolean hasMoreChunks = true;
    public final HttpUrl url;

    public ChunkedSource(Http1Codec codec, HttpUrl url) {
        super(codec);
        this.codec = codec;
        this.url = url;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (closed) throw new IllegalStateException("closed");
            if (!hasMoreChunks) return -1;

            if (bytesRemaining == 0 || bytesRemaining == -1) {
                readChunkSize();
                if (!hasMoreChunks) {
                    return -1;
                }
            }

            // Example: with 20000 bytes left in a chunk, this asks for 8192, and after a full read
            // bytesRemaining is 11808.
            long read = super.read(sink, Math.min(8192L, bytesRemaining));
            if (read == -1) {
                codec.realConnection.setNoNewExchanges(true);
                ProtocolException e = new ProtocolException("unexpected end of stream");
                finishSource();
                throw e;
            }
            bytesRemaining -= read;
            return read;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Skips the CRLF that ends the previous chunk, except before the first header while
     * bytesRemaining is still -1. It then parses the hex size and requires the rest of the line to
     * be empty or to start with a semicolon. Example: the line "1a;name=v" gives a size of 26.
     */
    private void readChunkSize() throws ProtocolException {
        // Read the suffix of the previous chunk.
        if (bytesRemaining != -1L) {
            ((RealBufferedSource) codec.source).readUtf8LineStrict(Long.MAX_VALUE);
        }
        try {
            bytesRemaining = ((RealBufferedSource) codec.source).readHexadecimalUnsignedLong();
            String extensions = StringsKt.trim(((RealBufferedSource) codec.source).readUtf8LineStrict(Long.MAX_VALUE)).toString();
            if (bytesRemaining < 0 || !(extensions.isEmpty() || StringsKt.startsWith(extensions, ";", false))) {
                throw new ProtocolException("expected chunk size and optional extensions"
                        + " but was \"" + bytesRemaining + extensions + "\"");
            }
        } catch (NumberFormatException e) {
            throw new ProtocolException(e.getMessage());
        }

        if (bytesRemaining == 0L) {
            hasMoreChunks = false;
            codec.trailers = codec.headersReader.readHeaders();
            HttpHeaders.receiveHeaders(codec.client.cookieJar(), url, codec.trailers);
            finishSource();
        }
    }

    @Override
    public final void close() {
        if (closed) return;
        // Tries for up to 100 ms to drain the unread chunks. If that fails, the connection takes
        // no new exchanges.
        if (hasMoreChunks && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            codec.realConnection.setNoNewExchanges(true);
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
