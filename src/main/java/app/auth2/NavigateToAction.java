/*
 * Makes the screen from ScreenFactory(9) the new root of RouterViewModel's router; invoke builds a
 * fresh instance for the same view model and runs it.
 */
package app.auth2;

import app.screens.ScreenFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouterViewModel viewModel;

    public NavigateToAction(RouterViewModel routerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses router.newRootScreen, while the registration and logout paths call router.replaceScreen.
        this.viewModel.router.newRootScreen(FragmentScreen.Companion.invoke(null, true, new ScreenFactory(9)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. A value of another type throws ClassCastException
        // before any navigation happens.
        return ((NavigateToAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
