/*
 * Parses the payload of three kinds of response, chosen by the variant given at construction,
 * after the parent adapter has checked the error code. Variant 0 reads only the "expire" number,
 * variant 1 maps the "contacts" object, and any other variant maps the whole response. The two
 * object cases use a new default Gson, so adapters registered with the calling context are not
 * used for them.
 */
package app.api;

import app.network.NetworkActivationCode;
import app.network.NetworkContacts;
import app.network.NetworkEpgList;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import com.google.gson.internal.Primitives;

import kotlin.jvm.internal.Intrinsics;

public final class TypedResponseAdapter extends ResponseAdapter {
    public final int variant;

    public TypedResponseAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object parseData(JsonObject extractedJson, JsonDeserializationContext context) {
        switch (this.variant) {
            case 0:
                long expire = extractedJson.get("expire").getAsLong();
                return new NetworkActivationCode(expire);
            case 1:
                JsonObject contacts = extractedJson.get("contacts").getAsJsonObject();
                // A new Gson has only default adapters, so NetworkContacts is mapped field by
                // field by reflection.
                Gson gson = new Gson();
                Object parsed = gson.fromJson(contacts, NetworkContacts.class);
                // When Primitives.wrap yields a class for the target type, the result is cast to that class
                // instead.
                Class wrapper = Primitives.wrap(NetworkContacts.class);
                Class target = wrapper;
                // For a non-primitive class such as NetworkContacts, wrap returns that same class,
                // so target is NetworkContacts on either path.
                if (wrapper == null) {
                    target = NetworkContacts.class;
                }

                Object result = target.cast(parsed);
                Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
                return result;
            default:
                Gson epgGson = new Gson();
                // The whole response, envelope fields included, is mapped onto NetworkEpgList;
                // unknown JSON keys are ignored by default.
                parsed = epgGson.fromJson(extractedJson, NetworkEpgList.class);
                wrapper = Primitives.wrap(NetworkEpgList.class);
                target = wrapper;
                if (wrapper == null) {
                    target = NetworkEpgList.class;
                }

                result = target.cast(parsed);
                Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
                return result;
        }
    }
}
