package app.bus;

import com.google.firebase.inject.Provider;

/** Provider chosen by kind; kind 1 stands for a value not there yet and gives null. */
public final class EmptyProvider implements Provider {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
