/*
 * Supplies BaseActivity's two lazily created values: Koin parameters for building its navigator,
 * and the NavigatorHolder from its Koin scope. invoke does this work only when a lazy is first
 * read.
 */
package app.account;

import com.github.terrakok.cicerone.NavigatorHolder;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;

/**
 * Deferred provider for BaseActivity; kind 0 wraps this activity as the only element, and kind 1
 * looks up the NavigatorHolder.
 */
public final class DependencyProvider extends Lambda implements Function0 {

    /**
     * Any value other than 0 selects the NavigatorHolder lookup.
     */
    public final int kind;

    public final BaseActivity activity;

    public DependencyProvider(BaseActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = activity;
        switch (kind) {
            case 0:
                Object[] elements = new Object[] {
                    baseActivity};
                // The activity becomes the single injection parameter, held in a mutable list.
                return new ParametersHolder(ArraysKt.toMutableList(elements));

            default:
                NavigatorHolder navigatorHolder = (NavigatorHolder) AndroidKoinScopeExtKt.getKoinScope(baseActivity).get(Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, null);
                return navigatorHolder;
        }
    }
}
