/*
 * Holds a provider that callers can read now or wait for. While value is the SENTINEL_PENDING
 * marker, addCallback chains each new callback onto callbacks. Once value is any other provider, a
 * callback is handed that provider at once. get delegates to whichever provider value currently
 * holds.
 */
package app.bus;

import chains.ChainedHandler;
import handlers.DefaultHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred.DeferredHandler;

public final class LazyValue implements Provider {
    public static final DefaultHandler UNINITIALIZED = new DefaultHandler(24);
    public static final EmptyProvider SENTINEL_PENDING = new EmptyProvider(1);
    public DeferredHandler callbacks;
    public volatile Provider value;

    public LazyValue(DefaultHandler callbacks, Provider value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    // Hands the value to the callback at once if it is already there, else chains the callback for later.
    public final void addCallback(DeferredHandler callback) {
        // The unlocked check serves the common already-set case without the monitor, and the
        // recheck under the lock catches a value that was set in between.
        Provider current = this.value;
        EmptyProvider pending = SENTINEL_PENDING;
        if (current != pending) {
            callback.handle(current);
            return;
        }
        synchronized (this) {
            current = this.value;
            if (current == pending) {
                this.callbacks = new ChainedHandler(this.callbacks, 9, callback);
                // Null records that the callback was chained, so it is not also called below.
                current = null;
            }
        }
        if (current != null) {
            callback.handle(current);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
