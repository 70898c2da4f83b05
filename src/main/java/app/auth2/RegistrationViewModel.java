package app.auth2;

import p5.Intrinsics;
import app.auth.DeviceRepositoryHolder;
import app.proto.RegisterApiHolder;
import app.proto.SessionDependencies;
import app.proto.SignUpDependencies;
import app.proto.TokenApiHolder;

public final class RegistrationViewModel extends BaseViewModel {
    public final DeviceRepositoryHolder deviceInfoInteractor;
    public final RegisterApiHolder requestCodeInteractor;
    public final androidx.lifecycle.z_2 requestCodeResult = new androidx.lifecycle.z_2();
    public final SignUpDependencies resetPasswordInteractor;
    /**
     * RegistrationEventCollector posts Unit here just before it launches CountdownFlow.
     */
    public final androidx.lifecycle.z_2 resendCountdown = new androidx.lifecycle.z_2();
    public final z2.h router;
    public final SessionDependencies registerUserInteractor;
    public final TokenApiHolder verifyCodeInteractor;
    public final androidx.lifecycle.z_2 verificationEvents = new androidx.lifecycle.z_2();

    /**
     * The parameter order differs from the field order: router, registerUser, deviceInfo,
     * requestCode, verifyCode, resetPassword. Callers must pass arguments in this order.
     */
    public RegistrationViewModel(z2.h router, SessionDependencies registerUserInteractor, DeviceRepositoryHolder getDeviceInformationInteractor, RegisterApiHolder requestCodeInteractor, TokenApiHolder verifyCodeInteractor, SignUpDependencies resetPasswordInteractor) {
        super();
        Intrinsics.f(router, "router");
        Intrinsics.f(registerUserInteractor, "registerUserInteractor");
        Intrinsics.f(getDeviceInformationInteractor, "getDeviceInformationInteractor");
        Intrinsics.f(requestCodeInteractor, "requestCodeInteractor");
        Intrinsics.f(verifyCodeInteractor, "verifyCodeInteractor");
        Intrinsics.f(resetPasswordInteractor, "resetPasswordInteractor");
        this.router = router;
        this.registerUserInteractor = registerUserInteractor;
        this.deviceInfoInteractor = getDeviceInformationInteractor;
        this.requestCodeInteractor = requestCodeInteractor;
        this.verifyCodeInteractor = verifyCodeInteractor;
        this.resetPasswordInteractor = resetPasswordInteractor;
    }
}
