/*
 * Splits an RTSP-style byte stream into messages. readLine pulls one CRLF-terminated line from a
 * DataInputStream, and each such line is then passed to feed. feed returns the full list of lines
 * of a message once an empty line closes its headers and no positive Content-Length was seen, and
 * null otherwise. state, lines and chunkSize carry over between feed calls, so lines must be fed
 * in stream order.
 */
package net.jalvovia;

import androidx.media3.exoplayer.rtsp.RtspMessageUtil;
import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;

import androidx.media3.common.ParserException;

/**
 * Accumulates CRLF-terminated lines. State 1 waits for a line matching RtspMessageUtil.REQUEST_LINE_PATTERN or RtspMessageUtil.STATUS_LINE_PATTERN. State 2
 * collects lines until an empty one. Every fed line is kept in lines.
 */
public final class ResponseLineParser {

    /**
     * 1 waits for a start line, 2 reads headers, 3 follows a header block that announced a body;
     * feed throws IllegalStateException while it is 3.
     */
    public int state;
    /**
     * Declared as Object, but feed casts it to ArrayList, so feed needs an instance made by the
     * no-argument constructor.
     */
    public Object lines;
    /**
     * Last Content-Length value parsed; it decides whether an empty line returns the message.
     */
    public long chunkSize;

    public ResponseLineParser(int state, URL url, long chunkSize) {
        this.state = state;
        this.lines = url;
        this.chunkSize = chunkSize;
    }

    // Reads bytes up to and including the CRLF terminator.
    public static byte[] readLine(byte startByte, DataInputStream stream) throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A two-byte sliding window: with startByte 'O' and the stream "K\r\n", the windows are
        // OK, K\r and \r\n, and the bytes returned are "OK\r\n". The end of the stream throws
        // EOFException.
        byte[] terminator = new byte[2];
        terminator[0] = startByte;
        terminator[1] = stream.readByte();
        out.write(terminator);

        while (terminator[0] != 0x0D || terminator[1] != 0x0A) {

            terminator[0] = terminator[1];
            terminator[1] = stream.readByte();
            out.write(terminator[1]);
        }

        return out.toByteArray();
    }

    public ImmutableList feed(byte[] bytes) throws ParserException {

        // The line must end in CRLF, so output from readLine can be passed in directly.
        androidx.media3.common.util.Assertions.checkArgument(bytes.length >= 2
                && bytes[bytes.length - 2] == 0x0D
                && bytes[bytes.length - 1] == 0x0A);

        // The CRLF is dropped, so a bare "\r\n" becomes an empty string, which marks the end of
        // the headers.
        String line = new String(bytes, 0, bytes.length - 2, RtspMessageChannel.CHARSET);
        ArrayList<String> lines = (ArrayList<String>) this.lines;
        // The line is stored before state is checked, so lines that arrive before a start line
        // also end up in the next returned message.
        lines.add(line);

        switch (state) {

            case 1:

                Matcher requestMatcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher(line);
                Matcher statusMatcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher(line);

                if (requestMatcher.matches() || statusMatcher.matches())
                    state = 2;

                break;

            case 2:

                long size;

                try {

                    // -1 means this line holds no Content-Length, so chunkSize keeps its earlier
                    // value.
                    size = -1;
                    Matcher matcher = RtspMessageUtil.CONTENT_LENGTH_HEADER_PATTERN.matcher(line);

                    if (matcher.find()) {

                        String sizeString = matcher.group(1);
                        sizeString.getClass();
                        size = Long.parseLong(sizeString);
                    }

                } catch (NumberFormatException exception) {

                    // A non-numeric or overflowing size surfaces as ParserException carrying the line.
                    throw ParserException.createForMalformedManifest(line, exception);
                }

                if (size != -1)
                    chunkSize = size;

                // An empty line ends the header block.
                if (line.isEmpty()) {

                    // A missing Content-Length or "Content-Length: 0" completes the message at
                    // once.
                    if (chunkSize <= 0) {

                        ImmutableList messageLines = ImmutableList.copyOf(lines);
                        // The lines are copied before they are cleared, so the returned list is
                        // unaffected by later feed calls.
                        lines.clear();

                        state = 1;
                        chunkSize = 0;

                        return messageLines;

                    } else {

                        // The headers announced a body, so nothing is returned, and state must be
                        // reset from outside before feed works again.
                        state = 3;
                    }
                }

                break;

            default:

                throw new IllegalStateException();
        }

        // null means no complete message yet.
        return null;
    }

    /**
     * Starts waiting for a start line with an empty, growable line list and chunkSize 0.
     */
    public ResponseLineParser() {
        this.state = 1;
        this.lines = new ArrayList<String>();
    }
}
