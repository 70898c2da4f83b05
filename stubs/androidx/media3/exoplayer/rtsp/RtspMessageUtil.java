// Stand-in for media3 exoplayer-rtsp's RtspMessageUtil (not served): the line patterns that ResponseLineParser matches.
package androidx.media3.exoplayer.rtsp;

import java.util.regex.Pattern;

public final class RtspMessageUtil {
    /** A request line, such as "OPTIONS rtsp://host/stream RTSP/1.0". */
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /** A status line, such as "RTSP/1.0 200 OK". */
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /** A Content-Length header; group 1 holds the length. */
    public static final Pattern CONTENT_LENGTH_HEADER_PATTERN = Pattern.compile("Content-Length:\\s?(\\d+)", Pattern.CASE_INSENSITIVE);

    private RtspMessageUtil() {
    }
}
