package app.account;

import component.IncludedLayouts;

import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;

import app.account.flow.MainContentViewModel;
import app.auth2.StatusViewModel;
import app.auth3.ResourceEvent;
import app.function.Function0;

import inject.ViewModelResolver;

import org.syrolio.box.presentation.screen.MainActivity;

import runtime.ClassRef;
import runtime.FunctionBase;
import runtime.Intrinsics;
import runtime.Reflection;

import core.Lazy;
import core.Unit;

import menu.MenuViewModel;

import coroutines.CancellableTask;

/**
 * Function0 whose branch is fixed by kind. Kind 0 resets state; the other kinds supply view models
 * for the activity.
 */
public final class MainViewModelLambda extends FunctionBase implements Function0 {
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
                MenuViewModel menuViewModel = (MenuViewModel) ((Lazy) activity.storageViewModelLazy).getValue();
                ResourceEvent event = ResourceEvent.INITIALIZE;
                menuViewModel.state.i(event);
                // A null pending callback means nothing is waiting, so there is nothing to cancel.
                CancellableTask pending = activity.getMainViewModel().pendingCallback;
                if (pending != null) {
                    pending.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "owner");
                W_2 owner = activity.s();
                U_2 store = activity.J();
                // Owner, store and extras all come from the same activity, so the StatusViewModel
                // is scoped to it.
                o0.d_2 extras = activity.a();
                return (StatusViewModel) new IncludedLayouts(owner, store, extras).get(StatusViewModel.class);
            }
            case 2: {
                ClassRef clazz = Reflection.getOrCreateKotlinClass(MainContentViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, clazz, null);
            }
            // Kind 2 and any kind other than 0, 1 or 2 both resolve through ViewModelResolver with
            // no qualifier or parameters.
            default: {
                ClassRef clazz = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, clazz, null);
            }
        }
    }
}
