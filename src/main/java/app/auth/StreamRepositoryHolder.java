/*
 * Holds one non-null ChannelDataSource under the name streamRepository, fixed after construction.
 */
package app.auth;

import app.deviceauth.ChannelDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class StreamRepositoryHolder {
    public final ChannelDataSource streamRepository;

    public StreamRepositoryHolder(ChannelDataSource streamRepository) {
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        this.streamRepository = streamRepository;
    }
}
