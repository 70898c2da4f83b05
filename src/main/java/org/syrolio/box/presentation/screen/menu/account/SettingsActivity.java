/*
 * Hosts a single fragment screen chosen by an intent extra, and routes it through the router held
 * by its ContactsViewModel once the activity is created.
 */
package org.syrolio.box.presentation.screen.menu.account;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import android.os.Bundle;

import app.screens.ScreenFactory;
import org.syrolio.box.R;

import app.account.BaseActivity;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.auth2.ContactsViewModel;

public final class SettingsActivity extends BaseActivity {


    public SettingsActivity() {
        super(R.layout.activity_main);
    }
    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContactsViewModel contactsViewModel = (ContactsViewModel) getViewModel();
        // The "SCREEN" extra picks what the ScreenFactory builds; when the extra is absent, 8 is
        // used.
        Screen screen = FragmentScreen.Companion.invoke(null, true, new ScreenFactory(getIntent().getIntExtra("SCREEN", 8)));
       // replaceScreen swaps out the current screen instead of adding a back-stack entry.
       contactsViewModel.router.replaceScreen(screen);
    }

}
