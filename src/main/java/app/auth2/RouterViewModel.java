/*
 * Minimal view model holding one non-null Router, which NavigateToAction uses to reset navigation.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.Router;

public final class RouterViewModel extends BaseViewModel {
    public final Router router;

    public RouterViewModel(Router router) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }
}
