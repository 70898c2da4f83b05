/*
 * Covers several media helpers. A line reader and a message parser handle RTSP-style responses,
 * and a FLAC picture block is parsed into artwork metadata. Picture and comment metadata are
 * round-tripped through a Parcel. A chain of audio processors keeps only those that accept the
 * input format, and a time stretcher consumes frames window by window.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ParsableByteArray;
import app.metadata.PictureMetadata;
import app.state.FlacVorbisComment;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.jalvovia.ResponseLineParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import audio.processor.BaseAudioProcessor;
import audio.processor.ProcessorChain;
import audio.processor.TimeStretcher;
import com.google.common.collect.ImmutableList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Media3Test {

    @Test
    public void readLineKeepsBytesUpToCrLf() throws Exception {
        // readLine is handed the first byte, already read as 'A', plus the stream. It reads on
        // until CR LF, so the lone CR inside "B\rC" stays in the line and "rest" is left unread.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream("B\rC\r\nrest".getBytes(StandardCharsets.UTF_8)));
        assertEquals("AB\rC\r\n", new String(ResponseLineParser.readLine((byte) 'A', in), StandardCharsets.UTF_8));
    }

    @Test
    public void feedCollectsOneMessageUpToTheEmptyLine() throws Exception {
        ResponseLineParser parser = new ResponseLineParser();
        // Each call feeds one line, and null means the message is not complete yet. A first line
        // that is not a status line is still kept as the first entry.
        assertNull(parser.feed("garbage\r\n".getBytes()));
        assertNull(parser.feed("RTSP/1.0 200 OK\r\n".getBytes()));
        assertNull(parser.feed("CSeq: 2\r\n".getBytes()));
        // The blank line ends a header block that has no Content-Length. The whole message comes
        // back with CR LF stripped and an empty string for the blank line, and state becomes 1.
        assertEquals(List.of("garbage", "RTSP/1.0 200 OK", "CSeq: 2", ""), parser.feed("\r\n".getBytes()));
        assertEquals(1, parser.state);
    }

    @Test
    public void feedWaitsForABodyWhenALengthIsGiven() throws Exception {
        ResponseLineParser parser = new ResponseLineParser();
        parser.feed("OPTIONS rtsp://host/a RTSP/1.0\r\n".getBytes());
        parser.feed("Content-Length: 12\r\n".getBytes());
        // With Content-Length 12 the blank line does not finish the message: null comes back,
        // chunkSize holds 12 and state moves to 3, ready for the body.
        assertNull(parser.feed("\r\n".getBytes()));
        assertEquals(12, parser.chunkSize);
        assertEquals(3, parser.state);
    }

    /**
     * Builds a picture block as big-endian 32-bit fields, the ByteBuffer default. In order: type
     * 3, MIME length and bytes, description length and bytes, width 10, height 20, depth 24,
     * colour count 0, data length 2, then the two data bytes. The rest of the 64-byte buffer stays
     * zero.
     */
    private static PictureMetadata picture() {
        byte[] mime = "image/png".getBytes(StandardCharsets.US_ASCII);
        byte[] text = "cover".getBytes(StandardCharsets.UTF_8);
        ByteBuffer block = ByteBuffer.allocate(64);
        block.putInt(3).putInt(mime.length).put(mime).putInt(text.length).put(text)
                .putInt(10).putInt(20).putInt(24).putInt(0).putInt(2).put(new byte[] {7, 9});
        return PictureMetadata.parse(new ParsableByteArray(block.array()));
    }

    @Test
    public void parseReadsAFlacPictureBlock() {
        PictureMetadata picture = picture();
        assertEquals(3, picture.pictureType);
        assertEquals("image/png", picture.mimeType);
        assertEquals("cover", picture.description);
        // Height is the second of the four size fields, so it reads 20.
        assertEquals(20, picture.height);
        assertArrayEquals(new byte[] {7, 9}, picture.data);
    }

    @Test
    public void populateMediaMetadataSetsTheArtwork() {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        picture().populateMediaMetadata(builder);
        MediaMetadata metadata = builder.build();
        // The picture bytes become the artwork data, and picture type 3 becomes the artwork type.
        assertArrayEquals(new byte[] {7, 9}, metadata.artworkData);
        assertEquals(Integer.valueOf(3), metadata.artworkDataType);
    }

    @Test
    public void pictureAndCommentSurviveAParcel() {
        PictureMetadata picture = picture();
        Parcel parcel = Parcel.obtain();
        picture.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PictureMetadata back = PictureMetadata.CREATOR.createFromParcel(parcel);
        // The copy read back equals the original and hashes the same.
        assertEquals(picture, back);
        assertEquals(picture.hashCode(), back.hashCode());

        FlacVorbisComment comment = new FlacVorbisComment("TITLE", "Song");
        parcel = Parcel.obtain();
        comment.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(comment, FlacVorbisComment.CREATOR.createFromParcel(parcel));
    }

    /** Copies its input; active for one encoding only. */
    private static final class Copy extends BaseAudioProcessor {
        private final int encoding;

        Copy(int encoding) {
            this.encoding = encoding;
        }

        @Override
        public AudioFormat onQueueInput(AudioFormat format) {
            // Returning NOT_SET marks this processor inactive for any other encoding.
            return format.encoding == encoding ? format : AudioFormat.NOT_SET;
        }

        @Override
        public void queueInput(ByteBuffer input) {
            // The output buffer is sized to the remaining input, and flip makes the copied bytes
            // readable.
            prepareOutputBuffer(input.remaining()).put(input).flip();
        }
    }

    @Test
    public void processorChainRunsTheInputThroughItsActiveProcessors() throws Exception {
        Copy copy = new Copy(C.ENCODING_PCM_16BIT);
        // Only the first Copy accepts 16-bit PCM; the float one answers NOT_SET for this format.
        ProcessorChain chain = new ProcessorChain(ImmutableList.of(copy, new Copy(C.ENCODING_PCM_FLOAT)));
        AudioFormat pcm = new AudioFormat(44100, 1, C.ENCODING_PCM_16BIT);
        // The float processor is inactive, so the 16-bit format comes out of the chain unchanged.
        assertEquals(pcm, chain.process(pcm));
        chain.flushProcessors();
        // After the flush, only the processor that accepted the format is active.
        assertEquals(List.of(copy), chain.activeProcessors);

        ByteBuffer input = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        // drain consumes all of the input, and the copy ends up in the output buffer at the last
        // index.
        chain.drain(input);
        assertFalse(input.hasRemaining());
        ByteBuffer output = chain.outputBuffers[chain.getLastIndex()];
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, bytes);
    }

    @Test
    public void timeStretcherAtTwiceTheSpeedGivesOneFrameForEveryTwo() {
        // Built at twice the speed, as the test name says.
        TimeStretcher stretcher = new TimeStretcher(8000, 1, 2f, 1f, 8000);
        int frames = 8000;
        stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, 0, frames);
        for (int i = 0; i < frames; i++) {
            stretcher.inputBuffer[i] = (short) (Math.sin(2 * Math.PI * 100 * i / 8000) * 10000);
        }
        stretcher.inputFrames = frames;
        stretcher.processStream();
        assertTrue(stretcher.inputFrames < stretcher.windowSize);
        // processStream works through whole windows until fewer than windowSize frames remain. At
        // speed 2, each two frames consumed give one output frame: consumed = 8000 - remaining = 2
        // × outputFrames.
        assertEquals(frames - stretcher.inputFrames, 2 * stretcher.outputFrames);
    }
}
