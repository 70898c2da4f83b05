package app.api;

import app.errors.MissingDataException;
import app.errors.RemoteError;
import app.network.NetworkHash;
import app.network.StreamInfo;
import app.network.StreamsResponse;

import K4.o_2;
import K4.p_2;
import K4.s_2;

import N4.n_2;

import java.lang.reflect.Type;
import java.util.Map;

import p5.j_2;

public final class StreamsResponseAdapter implements o_2 {
    public final int variant;

    public StreamsResponseAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(p_2 json, Type type, E4.c_2 context) {
        try {
            // Variant 0 yields a StreamsResponse and every other variant a NetworkHash; both throw
            // on a nonzero error before reading data.
            switch (this.variant) {
                case 0:
                    s_2 obj = json.c();
                    int err = obj.h("error").b();
                    if (err != 0) {
                        String errMsg = obj.h("msg").g();
                        j_2.c(errMsg);
                        throw new RemoteError(err, errMsg);
                    } else {
                        s_2 streams = obj.h("streams").c();
                        Type mapType = M4.d_2.b(new M4.b_2((Type) null, Map.class, new Type[]{String.class, StreamInfo.class}));
                        M4.d_2.g(mapType);
                        mapType.hashCode();
                        j_2.e(mapType, "getType(...)");
                        // Streams decode as a string-keyed map; a null map throws
                        // MissingDataException rather than returning an empty response.
                        Map streamMap = (Map) ((n_2) context.w).b.b(streams, mapType);
                        if (streamMap == null) {
                            throw new MissingDataException(null);
                        }
                        long time = obj.h("time").e();
                        return new StreamsResponse(err, streamMap, time);
                    }
                default:
                    s_2 obj2 = json.c();
                    int err2 = obj2.h("error").b();
                    if (err2 != 0) {
                        String errMsg2 = obj2.h("msg").g();
                        j_2.c(errMsg2);
                        throw new RemoteError(err2, errMsg2);
                    } else {
                        String hash = obj2.h("hash").g();
                        // expire stays -1 when the field is absent or unreadable; hash and time
                        // have no fallback, so their failures propagate.
                        long expire = -1L;
                        try {
                            expire = obj2.h("expire").e();
                        } catch (Exception ignored) {
                        }

                        long time2 = obj2.h("time").e();
                        j_2.c(hash);
                        // The code is fixed at 0 because nonzero codes have already thrown.
                        return new NetworkHash(0, hash, expire, time2);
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
