package app.account;

import app.service.TvService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.util.UiUtils;

/**
 * Deferred provider for BaseActivity; kind 0 wraps this activity as the only element, and kind 1
 * looks up TvService.
 */
public final class DependencyProvider extends Lambda implements Function0 {

    public final int kind;

    public final BaseActivity activity;

    public DependencyProvider(BaseActivity baseActivity, int v) {
        super(0);
        this.kind = v;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = activity;
        switch (kind) {
            case 0:
                Object[] elements = new Object[] {
                    baseActivity};
                return new p6.a_2(d5.h.S(elements));

            default:
                // Resolved from the activity's Koin scope, so it is only valid while that scope
                // exists.
                TvService appSettings = (TvService) UiUtils.getKoinScope(baseActivity).get(null, null, Reflection.getOrCreateKotlinClass(TvService.class));
                return appSettings;
        }
    }
}
