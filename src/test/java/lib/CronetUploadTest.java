/*
 * Tests Cronet's FileUploadDataProvider, which reads an upload from a FileChannel opened by the
 * supplier it is given. The sink records each callback name in events, so the order of reads and
 * rewinds can be checked. provider writes the body to a temporary file and builds a provider over
 * it.
 */
package lib;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import org.chromium.net.FileUploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.junit.Test;

public class CronetUploadTest {

    /**
     * Callback names in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    private final UploadDataSink sink = new UploadDataSink() {
        @Override public void onReadSucceeded(boolean finalChunk) { events.add("read"); }
        @Override public void onReadError(Exception e) { events.add("readError"); }
        @Override public void onRewindSucceeded() { events.add("rewind"); }
        @Override public void onRewindError(Exception e) { events.add("rewindError"); }
    };

    private FileUploadDataProvider provider(String body) throws Exception {
        File file = File.createTempFile("upload", ".bin");
        file.deleteOnExit();
        Files.writeString(file.toPath(), body);
        // The supplier opens the temporary file read-only.
        return new FileUploadDataProvider(() -> FileChannel.open(file.toPath(), StandardOpenOption.READ));
    }

    @Test
    public void readsTheFileAndRewindsToItsStart() throws Exception {
        FileUploadDataProvider provider = provider("hello");
        // getLength is the file size: 5 bytes for hello.
        assertEquals(5, provider.getLength());
        ByteBuffer buffer = ByteBuffer.allocate(16);
        provider.read(sink, buffer);
        // One read copies all 5 bytes into the 16-byte buffer, leaving its position at 5.
        assertEquals(5, buffer.position());
        provider.rewind(sink);
        ByteBuffer again = ByteBuffer.allocate(2);
        // After rewind a 2-byte buffer gets he, so reading starts again at offset 0.
        provider.read(sink, again);
        assertEquals("he", new String(again.array()));
        assertEquals(List.of("read", "rewind", "read"), events);
        provider.close();
        // close also closes the channel the provider opened.
        assertEquals(false, provider.channel.isOpen());
    }

    @Test(expected = IllegalStateException.class)
    public void aFullBufferIsRefused() throws Exception {
        // A buffer with no room left cannot take data, and read throws IllegalStateException.
        provider("x").read(sink, ByteBuffer.allocate(0));
    }
}
