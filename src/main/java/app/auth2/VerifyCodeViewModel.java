package app.auth2;

import app.proto.LoginApiHolder;
import app.proto.PasswordApiHolder;
import p5.Intrinsics;

/**
 * Every argument goes through Intrinsics.f, under its parameter name, before any field is set.
 */
public final class VerifyCodeViewModel extends BaseViewModel {
    public final androidx.lifecycle.z_2 codeRequested = new androidx.lifecycle.z_2();
    public final androidx.lifecycle.z_2 codeVerified = new androidx.lifecycle.z_2();
    public final z2.h router;
    public final LoginApiHolder requestCodeInteractor;
    public final PasswordApiHolder verifyCodeInteractor;

    public VerifyCodeViewModel(z2.h router, LoginApiHolder requestCodeInteractor, PasswordApiHolder verifyCodeInteractor) {
        super();
        Intrinsics.f(router, "router");
        Intrinsics.f(requestCodeInteractor, "requestCodeInteractor");
        Intrinsics.f(verifyCodeInteractor, "verifyCodeInteractor");
        this.router = router;
        this.requestCodeInteractor = requestCodeInteractor;
        this.verifyCodeInteractor = verifyCodeInteractor;
    }
}
