package app.auth;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import B5.d_2;
import B5.f_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class StreamSource {

    // Loaded streams per key, paired with the time they were stored
    public static final LinkedHashMap CACHE = new LinkedHashMap<>();

    public final Context context;
    public final StreamsInteractor streamsInteractor;

    public StreamSource(Context context, StreamsInteractor streamsInteractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamsInteractor, "getStreamsInteractor");

        this.context = context;
        this.streamsInteractor = streamsInteractor;
    }

    /**
     * Reading, then error recovery, then saving. StreamSaveAction gets the same streamId, so CACHE
     * is keyed by it.
     */
    public final f_2 openStream(String streamId) {

        var cachedOrNetwork = new d_2(new CachedStreamReader(streamId, null));

        var withErrorRecovery = new f_2(cachedOrNetwork, new ErrorRecoveryFlow(this, streamId, null));

        return new f_2(withErrorRecovery, new StreamSaveAction(streamId, null));
    }

    public final Flow openStreamOrDefault(String channelId) {

        // A channelId equal to this resource string is opened with an empty id. A null channelId
        // takes the plain path.
        if (Intrinsics.areEqual(channelId, context.getString(2131952002))) {

            return new d_2(openStream(""), 5);
        }

        return openStream(channelId);
    }
}
