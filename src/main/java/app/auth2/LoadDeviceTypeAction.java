/*
 * Reads the saved device type and posts to MainViewModel.touchViewLive whether it equals 2; invoke
 * creates a fresh instance for the same view model and runs it.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDeviceTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LoadDeviceTypeAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        int deviceType = mainViewModel.settingsManager.preferences.getInt("TYPE_DEVICE_KEY", 0);
        // Only a stored 2 posts true. A stored 0 or 1 posts false, and so does a missing key,
        // which falls back to 0. LoadDeviceOptionsAction builds its "Mobile" choice with that same
        // 2.
        mainViewModel.touchViewLive.postValue(Boolean.valueOf(deviceType == 2));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDeviceTypeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create() and runs it with Unit.
        return ((LoadDeviceTypeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
