/*
 * A shared function that maps a KClass to its full name through Koin's getFullName. Its single
 * INSTANCE is created once, when the class loads.
 */
package app.di2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class ValueMapper extends Lambda implements Function1 {
    public static final ValueMapper INSTANCE;

    static {
        ValueMapper instance = new ValueMapper(1);
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object argument) {
        KClass kClass = (KClass) argument;
        // A null argument throws before the name lookup.
        Intrinsics.checkNotNullParameter(kClass, "it");
        return KClassExtKt.getFullName(kClass);
    }

    public ValueMapper(int arity) {
        super(arity);
    }
}
