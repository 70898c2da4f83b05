/*
 * Holds the SettingsManager and the deviceOptions LiveData that LoadDeviceOptionsAction fills with
 * a device-type choice, a codec switch and a clear-cache item; the getters only expose these
 * fields.
 */
package app.auth2;

import app.settings.SettingsManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class DeviceSetupViewModel extends BaseViewModel {
    public final MutableLiveData deviceOptions = new MutableLiveData();
    public final SettingsManager settingsManager;

    public DeviceSetupViewModel(SettingsManager settingsManager) {
        super();
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        this.settingsManager = settingsManager;
    }

    public final MutableLiveData getDeviceOptions() {
        return this.deviceOptions;
    }

    public final SettingsManager getSettingsManager() {
        return this.settingsManager;
    }
}
