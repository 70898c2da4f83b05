/*
 * Main screen that opens the player, loads settings and passes key events to a view model. Three
 * view models are created lazily alongside the router view model from the base class. onPostCreate
 * observes the main content model's settings and state, and the key event model receives each
 * dispatched key and reports whether it was handled. onCreate either opens the player at once or
 * first requests storage permissions, then starts loading settings through launchWithLoading on
 * every path.
 */
package org.syrolio.box.presentation.screen;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.account.BaseActivity;
import app.account.MainEventLambda;
import app.account.MainViewModelLambda;
import app.account.flow.MainContentViewModel;
import app.account.flow.LoadSettingsJob;
import app.auth2.MainRouterViewModel;
import app.auth2.KeyEventViewModel;
import app.auth2.BaseViewModel;
import app.dialog.ObservableDialogFragment;
import app.dialog.ObserverAdapter;
import app.navigation.CallbackAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.syrolio.box.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends BaseActivity {

    /**
     * Declared as Object but assigned a Kotlin Lazy, which getMainViewModel casts back before
     * reading its value.
     */
    public final Object mainViewModelLazy;
    public final Object menuViewModelLazy;
    public final Lazy keyEventViewModelLazy;
    public final ActivityResultLauncher permissionLauncher;
    public ObservableDialogFragment downloadDialog;

    public MainActivity() {
        super(R.layout.activity_main);
        this.mainViewModelLazy =
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new MainViewModelLambda(this, 2));
        this.menuViewModelLazy =
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new MainViewModelLambda(this, 3));
        // Uses Kotlin's default lazy mode, which is synchronized like the two above.
        this.keyEventViewModelLazy =
                LazyKt.lazy(
                new MainViewModelLambda(this, 1));
        // Registered in the constructor because activity result launchers must be registered
        // before the activity starts; the CallbackAdapter receives the grant results.
        this.permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new CallbackAdapter(this));
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(MainRouterViewModel.class);
    }

    @Override
    public final void onPostCreate() {
        getMainViewModel().settings.observe(this,
                new ObserverAdapter(1,
                        new MainEventLambda(this, 0)));
        getMainViewModel().state.observe(this,
                new ObserverAdapter(1,
                        new MainEventLambda(this, 1)));
    }

    public final MainContentViewModel getMainViewModel() {
        return (MainContentViewModel) ((Lazy) mainViewModelLazy).getValue();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        ((KeyEventViewModel) keyEventViewModelLazy.getValue()).keyEvents.setValue(event);
        Boolean bool = (Boolean) ((KeyEventViewModel) keyEventViewModelLazy.getValue()).keyHandled.getValue();
        // A null keyHandled counts as not handled, so the event falls through to the default
        // dispatch; true consumes it and the default dispatch is skipped.
        return (bool == null ? false : bool)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On TIRAMISU and newer the storage permissions are not checked at all. On older versions
        // both read and write access must already be granted before openPlayer runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((MainRouterViewModel)getViewModel()).openPlayer();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            ((MainRouterViewModel)getViewModel()).openPlayer();
        } else {
            // Both permissions are requested together even if one is already granted, and onCreate
            // does not call openPlayer on this path.
            String[] requiredPermission = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
            permissionLauncher.launch(requiredPermission);
        }
        // Settings loading starts whether the player was opened or the permission request is still
        // pending.
        MainContentViewModel mainViewModel = getMainViewModel();
        BaseViewModel.launchWithLoading(mainViewModel, new LoadSettingsJob(mainViewModel, null));
    }

    public static final int DEFAULT_FLAG = 0;
}
