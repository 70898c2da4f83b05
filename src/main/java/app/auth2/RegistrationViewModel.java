/*
 * State holder for registration and code verification. It keeps a router, five interactors and
 * LiveData streams that other classes write; RegistrationEventCollector, for example, posts
 * codeSent and saves tokens through registerUserInteractor. The constructor checks all six
 * arguments for null before assigning any field, so a null argument throws before the object can
 * be used. Only getResetPasswordResult and backToLogin are defined here; loading and posting
 * happen in the coroutine blocks that receive this view model.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import app.auth.DeviceRepositoryHolder;
import app.proto.RegisterApiHolder;
import app.proto.SessionDependencies;
import app.proto.SignUpDependencies;
import app.proto.TokenApiHolder;
import androidx.lifecycle.MutableLiveData;
import com.github.terrakok.cicerone.Router;

public final class RegistrationViewModel extends BaseViewModel {
    public final DeviceRepositoryHolder deviceInfoInteractor;
    public final RegisterApiHolder requestCodeInteractor;
    public final MutableLiveData resetPasswordResult = new MutableLiveData();
    public final SignUpDependencies resetPasswordInteractor;
    /**
     * Receives Unit each time RegistrationEventCollector gets a TokenInfo, just before the
     * countdown is launched.
     */
    public final MutableLiveData codeSent = new MutableLiveData();
    public final Router router;
    /**
     * RegistrationEventCollector saves the mode-0 UserToken through its tokenStore.
     */
    public final SessionDependencies registerUserInteractor;
    public final TokenApiHolder verifyCodeInteractor;
    public final MutableLiveData verificationEvents = new MutableLiveData();
    /** The seconds left until a new code may be requested (CountdownFlow). */
    public final MutableLiveData<Long> resendSeconds = new MutableLiveData<>();

    public RegistrationViewModel(Router router, SessionDependencies registerUserInteractor, DeviceRepositoryHolder getDeviceInformationInteractor, RegisterApiHolder requestCodeInteractor, TokenApiHolder verifyCodeInteractor, SignUpDependencies resetPasswordInteractor) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(registerUserInteractor, "registerUserInteractor");
        Intrinsics.checkNotNullParameter(getDeviceInformationInteractor, "getDeviceInformationInteractor");
        Intrinsics.checkNotNullParameter(requestCodeInteractor, "requestCodeInteractor");
        Intrinsics.checkNotNullParameter(verifyCodeInteractor, "verifyCodeInteractor");
        Intrinsics.checkNotNullParameter(resetPasswordInteractor, "resetPasswordInteractor");
        this.router = router;
        this.registerUserInteractor = registerUserInteractor;
        this.deviceInfoInteractor = getDeviceInformationInteractor;
        this.requestCodeInteractor = requestCodeInteractor;
        this.verifyCodeInteractor = verifyCodeInteractor;
        this.resetPasswordInteractor = resetPasswordInteractor;
    }

    public final MutableLiveData getResetPasswordResult() {
        return this.resetPasswordResult;
    }

    /** After the new password is set and its message closed, back to the first sign-in screen. */
    public final void backToLogin() {
        // backTo(null) returns to the root screen of the Cicerone stack, dropping every screen
        // above it.
        this.router.backTo(null);
    }
}
