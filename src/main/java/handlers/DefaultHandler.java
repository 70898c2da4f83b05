package handlers;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

/** Handler chosen by kind; kind 24 ignores the provider it is handed. */
public final class DefaultHandler implements DeferredHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
