package app.sequence;

import kotlin.jvm.functions.Function1;

import provider.ValueProvider;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda implements Function1 {
    public DefaultValueFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; every call delegates to the shared provider.
        return ValueProvider.INSTANCE.create();
    }
}
