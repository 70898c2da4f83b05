package app.auth2;

import app.settings.SettingsManager;
import p5.Intrinsics;

public final class DeviceSetupViewModel extends BaseViewModel {
    /**
     * Filled by LoadDeviceOptionsAction with the list of settings items.
     */
    public final androidx.lifecycle.z_2 deviceOptions = new androidx.lifecycle.z_2();
    public final SettingsManager settingsManager;

    public DeviceSetupViewModel(SettingsManager settingsManager) {
        super();
        Intrinsics.f(settingsManager, "settingsManager");
        this.settingsManager = settingsManager;
    }
}
