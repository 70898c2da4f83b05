/*
 * Deserializes two kinds of response, chosen by the variant given at construction, and checks the
 * same "error"/"msg" envelope in both. Variant 0 maps the "streams" object to stream infos and
 * wraps it with the server time in a StreamsResponse. Every other variant reads a hash token with
 * its expiry and time into a NetworkHash. Exceptions from either branch are rethrown unchanged.
 */
package app.api;

import app.errors.MissingDataException;
import app.errors.RemoteError;
import app.network.NetworkHash;
import app.network.StreamInfo;
import app.network.StreamsResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StreamsResponseAdapter implements JsonDeserializer {
    /**
     * Picks the branch: 0 selects the stream list, and any other value, such as 1 or -5, selects
     * the token branch.
     */
    public final int variant;

    public StreamsResponseAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            switch (this.variant) {
                case 0:
                    JsonObject response = json.getAsJsonObject();
                    int err = response.get("error").getAsInt();
                    if (err != 0) {
                        String errMsg = response.get("msg").getAsString();
                        Intrinsics.checkNotNull(errMsg);
                        throw new RemoteError(err, errMsg);
                    } else {
                        JsonObject streams = response.get("streams").getAsJsonObject();
                        // Builds the runtime type Map<String, StreamInfo>, so the context
                        // deserializes each value as a StreamInfo.
                        Type mapType = $Gson$Types.canonicalize($Gson$Types.newParameterizedTypeWithOwner(null, Map.class, new Type[]{String.class, StreamInfo.class}));
                        $Gson$Types.getRawType(mapType);
                        mapType.hashCode();
                        Intrinsics.checkNotNullExpressionValue(mapType, "getType(...)");
                        Map streamMap = context.deserialize(streams, mapType);
                        // A null map from the context is reported as MissingDataException and is
                        // not passed on into StreamsResponse.
                        if (streamMap == null) {
                            throw new MissingDataException(null);
                        }
                        long time = response.get("time").getAsLong();
                        // err is zero here, because a nonzero code was thrown above.
                        return new StreamsResponse(err, streamMap, time);
                    }
                default:
                    JsonObject tokenResponse = json.getAsJsonObject();
                    int tokenErr = tokenResponse.get("error").getAsInt();
                    if (tokenErr != 0) {
                        String tokenErrMsg = tokenResponse.get("msg").getAsString();
                        Intrinsics.checkNotNull(tokenErrMsg);
                        throw new RemoteError(tokenErr, tokenErrMsg);
                    } else {
                        String hash = tokenResponse.get("hash").getAsString();
                        // Stays -1 when "expire" is absent or not numeric: the getter throws and
                        // the empty catch keeps the default.
                        long expire = -1L;
                        try {
                            expire = tokenResponse.get("expire").getAsLong();
                        } catch (Exception ignored) {
                        }

                        // Unlike "expire", "time" is required, and a missing value throws out of
                        // deserialize.
                        long tokenTime = tokenResponse.get("time").getAsLong();
                        Intrinsics.checkNotNull(hash);
                        // The first argument is a fixed 0 and not the code read from the response,
                        // although both are zero on this path.
                        return new NetworkHash(0, hash, expire, tokenTime);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
