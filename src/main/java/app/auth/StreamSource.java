/*
 * Builds flows that load a stream's data by id, pass it through error recovery and save each
 * result into a static cache keyed by id. The favorites category is detected by its string
 * resource and routed through openStream with an empty id plus an extra wrapper.
 */
package app.auth;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import app.auth3.Streams;
import app.coroutine.wrap.RetryingFlow;
import app.coroutine.wrap.SuspendWrapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.syrolio.box.R;

import java.util.LinkedHashMap;

public final class StreamSource {

    // Loaded streams per key, paired with the time they were stored
    public static final LinkedHashMap<String, Pair<Long, Streams>> CACHE = new LinkedHashMap<>();

    public final Context context;
    public final StreamsInteractor streamsInteractor;

    public StreamSource(Context context, StreamsInteractor streamsInteractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamsInteractor, "getStreamsInteractor");

        this.context = context;
        this.streamsInteractor = streamsInteractor;
    }

    public final RetryingFlow openStream(String streamId) {

        // The innermost stage reads through CachedStreamReader for this id.
        var cachedOrNetwork = new SuspendWrapper(new CachedStreamReader(streamId));

        // The middle stage pairs that reader with ErrorRecoveryFlow, which gets this source and
        // the same id.
        var withErrorRecovery = new RetryingFlow(cachedOrNetwork, new ErrorRecoveryFlow(this, streamId));

        // The outermost stage hands each value to StreamSaveAction, so results land in CACHE under
        // streamId.
        return new RetryingFlow(withErrorRecovery, new StreamSaveAction(streamId, null));
    }

    public final Flow openStreamOrDefault(String channelId) {

        // The id is compared with the resource string from context, using null-safe equality.
        if (Intrinsics.areEqual(channelId, context.getString(R.string.favorites_category))) {

            return new SuspendWrapper(openStream(""), 5);
        }

        return openStream(channelId);
    }
}
