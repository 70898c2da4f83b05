package app.auth2;

import p5.Intrinsics;

/**
 * Holds only the router, which NavigateToAction reads.
 */
public final class RouterViewModel extends BaseViewModel {
    public final z2.h router;

    public RouterViewModel(z2.h router) {
        super();
        Intrinsics.f(router, "router");
        this.router = router;
    }
}
