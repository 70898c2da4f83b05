package app.api;

import app.network.NetworkAccountInfo;

import K4.s_2;

import N4.n_2;

import java.lang.reflect.Type;
import java.util.Map;

import p5.j_2;

public final class InfoResponseAdapter extends ResponseAdapter {
    @Override
    public final Object parseData(s_2 extractedJson, E4.c_2 context) {
        // Account and devices come from info itself; status, expiry, card and id come from its
        // current object.
        s_2 userInfoData = extractedJson.h("info").c();
        s_2 userData = userInfoData.h("current").c();
        s_2 devices = userInfoData.h("devices").c();
        // Devices decode as a map from string keys to Device.
        Type deviceType = M4.d_2.b(new M4.b_2(null, Map.class, new Type[]{String.class, NetworkAccountInfo.Device.class}));
        M4.d_2.g(deviceType);
        deviceType.hashCode();
        j_2.e(deviceType, "getType(...)");
        Map<String, NetworkAccountInfo.Device> deviceMap = (Map<String, NetworkAccountInfo.Device>) ((n_2) context.w).b.b(devices, deviceType);

        String account = userInfoData.h("account").g();
        String subscriptionStatus = userData.h("subscription_status").g();

        // Long.MIN_VALUE where the "never" check holds; -1 when reading either expire field
        // throws.
        long expireDate;
        try {
            String expireDateString = userData.h("subscription_expire").g();
            expireDate = j_2.a(expireDateString, "never") ?Long.MIN_VALUE: userData.h("subscription_expire").e();
        } catch (Exception ignored) {
            expireDate = -1L;
        }
        String cardId = userData.h("card").g();
        String id = userData.h("id").g();

        j_2.c(account);
        j_2.c(subscriptionStatus);
        j_2.c(cardId);
        j_2.c(id);
        j_2.c(deviceMap);

        return new NetworkAccountInfo(account, subscriptionStatus, expireDate, cardId, id, deviceMap);
    }
}
