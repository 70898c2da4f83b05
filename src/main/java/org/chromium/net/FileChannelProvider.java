package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens the file channel that FileUploadDataProvider reads the upload body from. */
public interface FileChannelProvider {
    FileChannel getChannel() throws IOException;
}
