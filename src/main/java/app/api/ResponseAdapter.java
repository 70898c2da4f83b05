/*
 * Base Gson deserializer for API responses that share an "error"/"msg" envelope. deserialize
 * checks the code, and a response reaches the subclass's parseData only when that code is zero;
 * parseData then gets the whole response object.
 */
package app.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.errors.RemoteError;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseAdapter implements JsonDeserializer {

    public abstract Object parseData(JsonObject extractedJson, JsonDeserializationContext context);

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            JsonObject response = json.getAsJsonObject();
            int err = response.get("error").getAsInt();
            // Any nonzero code, negative ones included, becomes a RemoteError with that code and
            // the server message, and the payload is not parsed.
            if (err != 0) {
                String errMsg = response.get("msg").getAsString();
                Intrinsics.checkNotNull(errMsg);
                throw new RemoteError(err, errMsg);
            }
            return parseData(response, context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast does not change the throwable, so its own type reaches the
        // caller; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
