package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda implements Function1 {
    public final Function0 provider;

    public DefaultValueFactory(Function0 provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object ignored) {
        // The argument is ignored; every call delegates to the provider.
        return provider.invoke();
    }
}
