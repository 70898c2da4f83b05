/*
 * Opens the player fragment through the router, in place of the current screen, which is therefore
 * not kept behind the player.
 */
package app.auth2;

import android.content.SharedPreferences;

import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class MainRouterViewModel extends BaseViewModel {
    public final Router router;

    public MainRouterViewModel(Router router, SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        // sharedPreferences is null-checked but never stored.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.router = router;
    }

    public final void openPlayer() {
        // FragmentScreen takes a null key and clearContainer set to true; ScreenFactory kind 12
        // creates the fragment.
        this.router.replaceScreen(FragmentScreen.Companion.invoke(null, true, new ScreenFactory(12)));
    }
}
