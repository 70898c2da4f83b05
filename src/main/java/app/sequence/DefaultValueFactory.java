package app.sequence;

import app.function.Function1;

import provider.ValueProvider;

import runtime.LambdaBase;

public final class DefaultValueFactory extends LambdaBase implements Function1 {
    public DefaultValueFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; every call delegates to the shared provider.
        return ValueProvider.INSTANCE.create();
    }
}
