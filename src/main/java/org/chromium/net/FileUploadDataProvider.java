/*
 * Supplies an upload body from a file channel that is fetched from the source on first use and
 * then shared by getLength, read, rewind and close. Opening uses double-checked locking on the
 * volatile channel field, so concurrent first calls still call source.getChannel only once. read
 * fills the caller's buffer from the channel's current position, and rewind moves that position
 * back to zero so the body can be sent again from its first byte.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** An {@link UploadDataProvider} that reads the upload body from a file channel opened on first use. */
public final class FileUploadDataProvider extends UploadDataProvider {

    public final Object lock = new Object();
    public final FileChannelProvider source;
    public volatile FileChannel channel;

    public FileUploadDataProvider(FileChannelProvider source) {
        this.source = source;
    }

    @Override
    public final long getLength() throws IOException {
        return openChannel().size();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buffer) throws IOException {
        // An empty buffer is rejected up front, because reading into it would return 0 every time
        // and the loop below would never end.
        if (!buffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }

        FileChannel channel = openChannel();
        int totalRead = 0;
        // Keep reading until some bytes arrive or the end of the channel is reached.
        while (totalRead == 0) {
            int read = channel.read(buffer);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        sink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink sink) throws IOException {
        FileChannel channel = openChannel();
        channel.position(0);
        sink.onRewindSucceeded();
    }

    public final FileChannel openChannel() throws IOException {
        if (channel == null) {
            synchronized (lock) {
                if (channel == null) {
                    channel = source.getChannel();
                }
            }
        }
        return channel;
    }

    @Override
    public final void close() throws IOException {
        // The field is read once into a local, so the null check and the close act on the same
        // channel; if the channel was never opened there is nothing to close.
        FileChannel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }
}
