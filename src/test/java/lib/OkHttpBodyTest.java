/*
 * Tests HTTP/1 body framing on in-memory buffers. The codec reads its response from a Buffer
 * holding the given text and writes to wire, so each test feeds raw bytes and inspects what was
 * sent. Sources read chunked, fixed-length or to-end bodies, and sinks write chunked or
 * pass-through bodies. The codec's state field shows where the exchange stands afterwards.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import connection.Http1Codec;
import http.ChunkedSink;
import http.ChunkedSource;
import http.FixedLengthSink;
import http.FixedLengthSource;
import http.UnknownLengthSource;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Route;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okio.Buffer;
import okio.Okio;
import org.junit.Test;
import java.net.URI;
import net.rallaro.NoProxySelector;

public class OkHttpBodyTest {

    private final Buffer wire = new Buffer();

    /**
     * The route and connection point at localhost but are never opened, so only the buffered
     * source and sink carry data.
     */
    private Http1Codec codec(String incoming) {
        Address address = new Address("localhost", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        RealConnection connection = new RealConnection(new RealConnectionPool(TaskRunner.INSTANCE, 1, 1, TimeUnit.MINUTES),
                new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 80)));
        Http1Codec codec = new Http1Codec(new OkHttpClient(), connection, Okio.buffer((okio.Source) new Buffer().writeUtf8(incoming)), Okio.buffer((okio.Sink) wire));
        // Every test starts from state 5. Finishing or closing a response body leaves 6, and
        // closing a request sink leaves 3.
        codec.state = 5;
        return codec;
    }

    @Test
    public void chunkedSourceReadsChunksAndTrailers() throws Exception {
        // Chunk sizes are hex and may carry ';' extensions. The zero-size chunk ends the body and
        // is followed by trailer headers and a blank line.
        Http1Codec codec = codec("3;x=y\r\nabc\r\n2\r\nde\r\n0\r\nExpires: never\r\n\r\n");
        Buffer body = new Buffer();
        ChunkedSource source = new ChunkedSource(codec, HttpUrl.get("http://localhost/"));
        // read returns -1 at the end of the body; 100 is only the maximum per call.
        while (source.read(body, 100) != -1) { }
        assertEquals("abcde", body.readUtf8());
        assertEquals("never", codec.trailers.get("Expires"));
        assertEquals(6, codec.state);
        source.close();
    }

    @Test(expected = ProtocolException.class)
    public void chunkedSourceRefusesABadSize() {
        // "zz" is not a hex size, so the first read throws ProtocolException.
        new ChunkedSource(codec("zz\r\n"), HttpUrl.get("http://localhost/")).read(new Buffer(), 10);
    }

    @Test
    public void fixedLengthSourceStopsAtTheLength() {
        Http1Codec codec = codec("abcdef");
        Buffer body = new Buffer();
        FixedLengthSource source = new FixedLengthSource(codec, 4);
        // Only 4 of the 6 bytes come back even though 100 were allowed, and the next read returns
        // -1.
        assertEquals(4, source.read(body, 100));
        assertEquals(-1, source.read(body, 100));
        assertEquals("abcd", body.readUtf8());
        assertEquals(6, codec.state);
    }

    @Test
    public void fixedLengthSourceFailsOnAShortBodyAndRetiresTheConnection() {
        Http1Codec codec = codec("ab");
        FixedLengthSource source = new FixedLengthSource(codec, 5);
        // The first read gets "ab". The next one finds the input exhausted with 3 bytes still
        // owed, throws ProtocolException and stops the connection from taking new exchanges.
        source.read(new Buffer(), 100);
        try {
            source.read(new Buffer(), 100);
        } catch (Exception e) {
            assertTrue(e instanceof ProtocolException);
        }
        assertTrue(codec.realConnection.getNoNewExchanges());
        assertEquals(6, codec.state);
    }

    @Test
    public void fixedLengthSourceDiscardsTheRestOnClose() {
        Http1Codec codec = codec("abc");
        // Closing with the whole body unread still reaches state 6, and the connection stays open
        // to new exchanges.
        new FixedLengthSource(codec, 3).close();
        assertEquals(6, codec.state);
        assertEquals(false, codec.realConnection.getNoNewExchanges());
    }

    @Test
    public void unknownLengthSourceReadsToTheEnd() {
        Http1Codec codec = codec("all of it");
        Buffer body = new Buffer();
        UnknownLengthSource source = new UnknownLengthSource(codec);
        // Reads 2 bytes at a time until the input is exhausted.
        while (source.read(body, 2) != -1) { }
        assertEquals("all of it", body.readUtf8());
        assertEquals(6, codec.state);
    }

    @Test
    public void chunkedSinkFramesEachWriteAndEndsOnClose() throws Exception {
        Http1Codec codec = codec("");
        ChunkedSink sink = new ChunkedSink(codec);
        sink.write(new Buffer().writeUtf8("hello world!"), 12);
        sink.flush();
        sink.close();
        // Pushes the codec's buffered output into wire so it can be read.
        codec.sink.flush();
        // Twelve bytes are framed as hex "c", then the data and CR LF; close adds the zero chunk
        // and an empty trailer line.
        assertEquals("c\r\nhello world!\r\n0\r\n\r\n", wire.readUtf8());
        assertEquals(3, codec.state);
    }

    @Test
    public void fixedLengthSinkPassesBytesThrough() throws Exception {
        Http1Codec codec = codec("");
        FixedLengthSink sink = new FixedLengthSink(codec);
        sink.write(new Buffer().writeUtf8("abc"), 3);
        sink.flush();
        sink.close();
        assertEquals("abc", wire.readUtf8());
        assertEquals(3, codec.state);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void fixedLengthSinkRefusesMoreThanTheSourceHolds() {
        // Asking write for 3 bytes from a buffer holding 2 throws ArrayIndexOutOfBoundsException.
        new FixedLengthSink(codec("")).write(new Buffer().writeUtf8("ab"), 3);
    }

    @Test
    public void noProxySelectorSendsEveryAddressDirect() {
        // select answers with Proxy.NO_PROXY alone for this URI.
        assertEquals(List.of(Proxy.NO_PROXY), NoProxySelector.DEFAULT.select(URI.create("http://localhost/")));
    }
}
