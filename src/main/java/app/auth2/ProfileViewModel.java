package app.auth2;

import app.auth.DeviceRepositoryHolder;
import app.proto.LoginDependencies;
import app.settings.SettingsManager;
import p5.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final LoginDependencies authUserInteractor;
    public final androidx.lifecycle.z_2 emailLiveData = new androidx.lifecycle.z_2();
    public final DeviceRepositoryHolder deviceInfoInteractor;
    public final SettingsManager settingsManager;
    public final z2.h router;

    /**
     * The device interactor's null check uses the parameter name getDeviceInformationInteractor,
     * which differs from the field name deviceInfoInteractor.
     */
    public ProfileViewModel(z2.h router, DeviceRepositoryHolder getDeviceInformationInteractor, LoginDependencies authUserInteractor, SettingsManager settingsManager) {
        super();
        Intrinsics.f(router, "router");
        Intrinsics.f(getDeviceInformationInteractor, "getDeviceInformationInteractor");
        Intrinsics.f(authUserInteractor, "authUserInteractor");
        Intrinsics.f(settingsManager, "settingsManager");
        this.router = router;
        this.deviceInfoInteractor = getDeviceInformationInteractor;
        this.authUserInteractor = authUserInteractor;
        this.settingsManager = settingsManager;
    }
}
