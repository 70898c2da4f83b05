/*
 * Holds what code verification needs: a router, an interactor that requests a code, one that
 * verifies it, and two LiveData streams exposed through getters. The constructor only checks and
 * stores its arguments; nothing here requests, verifies or posts.
 */
package app.auth2;

import app.proto.LoginApiHolder;
import app.proto.PasswordApiHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import com.github.terrakok.cicerone.Router;

/**
 * Every argument goes through Intrinsics.checkNotNullParameter, under its parameter name, before any field is set.
 */
public final class VerifyCodeViewModel extends BaseViewModel {
    public final MutableLiveData<Long> codeRequested = new MutableLiveData<>();
    public final MutableLiveData<Unit> codeVerified = new MutableLiveData<>();
    public final Router router;
    public final LoginApiHolder requestCodeInteractor;
    public final PasswordApiHolder verifyCodeInteractor;

    public VerifyCodeViewModel(Router router, LoginApiHolder requestCodeInteractor, PasswordApiHolder verifyCodeInteractor) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(requestCodeInteractor, "requestCodeInteractor");
        Intrinsics.checkNotNullParameter(verifyCodeInteractor, "verifyCodeInteractor");
        this.router = router;
        this.requestCodeInteractor = requestCodeInteractor;
        this.verifyCodeInteractor = verifyCodeInteractor;
    }

    /**
     * Returns the field as a raw MutableLiveData, so callers going through this getter lose the
     * Long element type.
     */
    public final MutableLiveData getCodeRequested() {
        return this.codeRequested;
    }

    public final MutableLiveData getCodeVerified() {
        return this.codeVerified;
    }
}
