/*
 * Maps a screen number to what Cicerone should show. Fragment screens get a new fragment instance,
 * and activity screens get an Intent built from the context argument, which must then be a
 * Context. Each create call builds a fresh object, and the only state kept is the number fixed at
 * construction.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import app.account.AccountLoginFragment;
import app.account.LoginFragment;
import app.account.PlayerFragment;
import app.account.SettingsFragment;
import app.account.VerifyFragment;
import app.activation.ActivationFragment;
import app.dialog.DeviceRelationFragment;

import com.github.terrakok.cicerone.androidx.Creator;

import org.syrolio.box.presentation.screen.DeviceTypeSelectActivity;
import org.syrolio.box.presentation.screen.LoginActivity;
import org.syrolio.box.presentation.screen.MainActivity;
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity;

/**
 * The app's screens by number, as Cicerone creators: a fragment for a FragmentScreen, an intent
 * (from the context) for an ActivityScreen.
 */
public final class ScreenFactory implements Creator {

    public final int screen;

    public ScreenFactory(int screen) {
        this.screen = screen;
    }

    @Override
    public final Object create(Object context) {
        // Number 14 and any unlisted value, negatives included, fall to the default login
        // activity, so an unknown number opens login rather than throwing.
        switch (screen) {
            case 7:
                return new DeviceRelationFragment();
            case 8:
                return new ActivationFragment();
            case 9:
                return new LoginFragment();
            case 10:
                return new Intent((Context) context, MainActivity.class);
            case 11:
                return new Intent((Context) context, SettingsActivity.class);
            case 12:
                return new PlayerFragment();
            case 13:
                return new Intent((Context) context, DeviceTypeSelectActivity.class);
            case 15:
                return new VerifyFragment();
            case 16:
                return new AccountLoginFragment();
            case 17:
                return new SettingsFragment();
            case 18:
                // Opens the same settings activity as 11 but passes 17 under SCREEN, the number
                // that this factory maps to the settings fragment.
                return new Intent((Context) context, SettingsActivity.class).putExtra("SCREEN", 17);
            default:
                return new Intent((Context) context, LoginActivity.class);
        }
    }
}
