/*
 * No-argument callbacks for MainActivity that either perform a reset or supply a view model. Kind
 * 0 sets the menu's resource event to INITIALIZE and cancels any job held by the main content view
 * model. Kind 1 gets a KeyEventViewModel from the standard ViewModelProvider. Kind 2 resolves
 * MainContentViewModel through Koin, and any other kind resolves MenuViewModel through Koin; all
 * of these view models are scoped to the activity.
 */
package app.account;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.account.flow.MainContentViewModel;
import app.auth2.KeyEventViewModel;
import app.auth3.ResourceEvent;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import org.syrolio.box.presentation.screen.MainActivity;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import app.menu.MenuViewModel;

import kotlinx.coroutines.Job;

public final class MainViewModelLambda extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainViewModelLambda(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                // Reading the lazy creates the MenuViewModel on first access if it does not exist
                // yet.
                MenuViewModel menuViewModel = (MenuViewModel) ((Lazy) activity.menuViewModelLazy).getValue();
                ResourceEvent event = ResourceEvent.INITIALIZE;
                menuViewModel.resourceEvent.setValue(event);
                Job pending = activity.getMainViewModel().job;
                // When no job is stored there is nothing to cancel; otherwise it is cancelled with
                // a null cause.
                if (pending != null) {
                    pending.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "owner");
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                // Owner, store and extras all come from the same activity, so the KeyEventViewModel
                // is scoped to it.
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // get returns the instance already in the activity's store if one exists;
                // otherwise the factory creates one and keeps it in the store.
                return (KeyEventViewModel) new ViewModelProvider(store, factory, extras).get(KeyEventViewModel.class);
            }
            case 2: {
                KClass clazz = Reflection.getOrCreateKotlinClass(MainContentViewModel.class);
                // The activity supplies the store, the creation extras and the Koin scope; the
                // qualifier and the parameter supplier are null.
                return GetViewModelKt.resolveViewModel(clazz, this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.activity), null);
            }
            // Kind 2 and any kind other than 0, 1 or 2 both resolve through the Koin view model
            // resolver with no qualifier or parameters.
            default: {
                KClass clazz = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
                return GetViewModelKt.resolveViewModel(clazz, this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.activity), null);
            }
        }
    }
}
