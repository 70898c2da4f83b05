// Stand-in for media3 exoplayer-rtsp's RtspMessageChannel (not served): the charset of RTSP message lines.
package androidx.media3.exoplayer.rtsp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RtspMessageChannel {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private RtspMessageChannel() {
    }
}
