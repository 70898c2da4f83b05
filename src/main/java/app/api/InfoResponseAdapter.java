/*
 * Turns the payload of an account info response, whose error code the parent adapter has already
 * checked, into a NetworkAccountInfo. Scalar fields come from the "info" object and its nested
 * "current" object. The "devices" object goes back to the Gson context as a map from string keys
 * to devices, so any adapter registered there for Device is used.
 */
package app.api;

import app.network.NetworkAccountInfo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InfoResponseAdapter extends ResponseAdapter {
    @Override
    public final Object parseData(JsonObject extractedJson, JsonDeserializationContext context) {
        JsonObject userInfoData = extractedJson.get("info").getAsJsonObject();
        JsonObject userData = userInfoData.get("current").getAsJsonObject();
        JsonObject devices = userInfoData.get("devices").getAsJsonObject();
        // Builds the runtime type Map<String, NetworkAccountInfo.Device>, so the context knows
        // both the key type and the value type of the device map.
        Type deviceMapType = $Gson$Types.canonicalize($Gson$Types.newParameterizedTypeWithOwner(null, Map.class, new Type[]{String.class, NetworkAccountInfo.Device.class}));
        $Gson$Types.getRawType(deviceMapType);
        deviceMapType.hashCode();
        Intrinsics.checkNotNullExpressionValue(deviceMapType, "getType(...)");
        Map<String, NetworkAccountInfo.Device> deviceMap = context.deserialize(devices, deviceMapType);

        String account = userInfoData.get("account").getAsString();
        String subscriptionStatus = userData.get("subscription_status").getAsString();

        long expireDate;
        try {
            String expireDateString = userData.get("subscription_expire").getAsString();
            // A literal "never" becomes Long.MIN_VALUE and a numeric value is read as is. A
            // missing field or any other text, such as "soon", makes a getter throw, and the catch
            // below stores -1.
            expireDate = Intrinsics.areEqual(expireDateString, "never") ?Long.MIN_VALUE: userData.get("subscription_expire").getAsLong();
        } catch (Exception ignored) {
            expireDate = -1L;
        }
        String cardId = userData.get("card").getAsString();
        String id = userData.get("id").getAsString();

        // Each check throws on a null value, so a null from a getter or from the context fails
        // here, before a NetworkAccountInfo is built.
        Intrinsics.checkNotNull(account);
        Intrinsics.checkNotNull(subscriptionStatus);
        Intrinsics.checkNotNull(cardId);
        Intrinsics.checkNotNull(id);
        Intrinsics.checkNotNull(deviceMap);

        return new NetworkAccountInfo(account, subscriptionStatus, expireDate, cardId, id, deviceMap);
    }
}
