package chains;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

/** Handler chosen by kind; kind 9 hands the provider to the first handler, then to the second. */
public final class ChainedHandler implements DeferredHandler {
    public final DeferredHandler first;
    public final int kind;
    public final DeferredHandler second;

    public ChainedHandler(DeferredHandler first, int kind, DeferredHandler second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
