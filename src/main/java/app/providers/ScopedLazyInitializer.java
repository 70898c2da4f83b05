package app.providers;

import android.content.ComponentCallbacks;

import app.navigation.CommandNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Lazy initializer of an activity's navigator: resolved from the activity's Koin scope with the
 * parameters that the given producer builds.
 */
public final class ScopedLazyInitializer extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public final int kind;

    public final Function0 parameters;

    public ScopedLazyInitializer(ComponentCallbacks owner, int kind, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(CommandNavigator.class), null, parameters);
    }
}
