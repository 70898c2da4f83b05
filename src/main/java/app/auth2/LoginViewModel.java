/*
 * View model holding a router, device-info and auth interactors, the settings manager, and an
 * email LiveData that LoadEmailAction fills. Its two navigation methods each push a FragmentScreen
 * built from a ScreenFactory code, with a null key and clearContainer set to true. Nothing here
 * posts to emailLiveData itself.
 */
package app.auth2;

import app.auth.DeviceRepositoryHolder;
import app.proto.LoginDependencies;
import app.screens.ScreenFactory;
import app.settings.SettingsManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class LoginViewModel extends BaseViewModel {
    public final LoginDependencies authUserInteractor;
    public final MutableLiveData emailLiveData = new MutableLiveData();
    public final DeviceRepositoryHolder deviceInfoInteractor;
    public final SettingsManager settingsManager;
    public final Router router;

    public LoginViewModel(Router router, DeviceRepositoryHolder getDeviceInformationInteractor, LoginDependencies authUserInteractor, SettingsManager settingsManager) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(getDeviceInformationInteractor, "getDeviceInformationInteractor");
        Intrinsics.checkNotNullParameter(authUserInteractor, "authUserInteractor");
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        this.router = router;
        this.deviceInfoInteractor = getDeviceInformationInteractor;
        this.authUserInteractor = authUserInteractor;
        this.settingsManager = settingsManager;
    }

    /** The sign-in form's "Forgot password?": the recovery screen, which goes back to this form when done. */
    public final void openRecovery() {
        // navigateTo pushes onto the Cicerone back stack, so Back returns to the current screen;
        // ScreenFactory(16) supplies the fragment.
        this.router.navigateTo(FragmentScreen.Companion.invoke(null, true, new ScreenFactory(16)));
    }

    /** The sign-in form's "Sign up": the sign-up screen. */
    public final void openSignUp() {
        // Same pattern as openRecovery, with factory code 15.
        this.router.navigateTo(FragmentScreen.Companion.invoke(null, true, new ScreenFactory(15)));
    }
}
