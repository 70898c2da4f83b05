package connection;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http1.HeadersReader;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The state of one HTTP/1 exchange that the body sources and sinks in http/ share: the
 * connection's buffered source and sink, the exchange state (3 request body written, 5 response
 * body open, 6 closed) and the trailers read after a chunked body.
 */
public final class Http1Codec {
    public final OkHttpClient client;
    public final RealConnection realConnection;
    public final BufferedSource source;
    public final BufferedSink sink;
    public final HeadersReader headersReader;
    public int state;
    public Headers trailers;

    public Http1Codec(OkHttpClient client, RealConnection realConnection, BufferedSource source, BufferedSink sink) {
        this.client = client;
        this.realConnection = realConnection;
        this.source = source;
        this.sink = sink;
        this.headersReader = new HeadersReader(source);
    }
}
