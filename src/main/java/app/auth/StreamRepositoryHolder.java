package app.auth;

import app.deviceauth.ChannelDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class StreamRepositoryHolder {
    public final ChannelDataSource streamRepository;

    /**
     * Rejects null, reporting the argument as streamRepository.
     */
    public StreamRepositoryHolder(ChannelDataSource streamApiService) {
        Intrinsics.checkNotNullParameter(streamApiService, "streamRepository");
        this.streamRepository = streamApiService;
    }
}
