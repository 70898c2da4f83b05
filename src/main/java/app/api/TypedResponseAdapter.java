package app.api;

import app.network.NetworkActivationCode;
import app.network.NetworkContacts;
import app.network.NetworkEpgList;

import K4.l_2;
import K4.s_2;

import M4.n_2;

import p5.j_2;

public final class TypedResponseAdapter extends ResponseAdapter {
    public final int variant;

    public TypedResponseAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object parseData(s_2 extractedJson, E4.c_2 context) {
        // Variant 0 reads only expire, 1 parses the contacts object, and any other value parses
        // the whole payload as an EPG list.
        switch (this.variant) {
            case 0:
                long expire = extractedJson.h("expire").e();
                return new NetworkActivationCode(expire);
            case 1:
                s_2 contacts = extractedJson.h("contacts").c();
                l_2 gson = new l_2();
                Object parsed = gson.b(contacts, NetworkContacts.class);
                // When n_2.a yields a class for the target type, the result is cast to that class
                // instead.
                Class wrapper = (Class) n_2.a.get(NetworkContacts.class);
                Class target = wrapper;
                if (wrapper == null) {
                    target = NetworkContacts.class;
                }

                Object result = target.cast(parsed);
                j_2.e(result, "fromJson(...)");
                return result;
            default:
                l_2 gson2 = new l_2();
                parsed = gson2.b(extractedJson, NetworkEpgList.class);
                wrapper = (Class) n_2.a.get(NetworkEpgList.class);
                target = wrapper;
                if (wrapper == null) {
                    target = NetworkEpgList.class;
                }

                result = target.cast(parsed);
                j_2.e(result, "fromJson(...)");
                return result;
        }
    }
}
