/*
 * Exposes a set of values built lazily from a set of providers. The first get creates a concurrent
 * value set and calls flush, which stores each pending provider's result and then clears pending.
 * Every get returns an unmodifiable view of that value set. Double-checked locking on the volatile
 * values field builds the set once.
 */
package app.bus;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public final class LazySet implements Provider {
    public volatile Set pending;
    public volatile Set values;

    public LazySet(Set pending) {
        this.pending = pending;
    }

    // Resolves every pending provider into the value set, then drops the pending set.
    public final synchronized void flush() {
        for (Provider provider : (Set<Provider>) this.pending) {
            this.values.add(provider.get());
        }
        this.pending = null;
    }

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap());
                    flush();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
