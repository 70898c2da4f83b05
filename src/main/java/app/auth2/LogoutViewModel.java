package app.auth2;

import android.content.SharedPreferences;

import app.screens.ScreenFactory;
import p5.Intrinsics;

public final class LogoutViewModel extends BaseViewModel {
    public final z2.h router;

    public LogoutViewModel(z2.h router, SharedPreferences sharedPreferences) {
        super();
        Intrinsics.f(router, "router");
        // sharedPreferences is null-checked but never stored.
        Intrinsics.f(sharedPreferences, "sharedPreferences");
        this.router = router;
    }

    public final void logout() {
        this.router.d(A2.b_2.b(new ScreenFactory(12)));
    }
}
