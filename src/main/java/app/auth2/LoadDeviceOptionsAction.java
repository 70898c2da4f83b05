/*
 * Builds the device-setup settings list from saved preferences and posts it to
 * DeviceSetupViewModel.deviceOptions. invoke creates a fresh instance for the same view model and
 * runs it. The body reads two preferences, builds three device choices and posts a three-item
 * list.
 */
package app.auth2;

import java.util.List;

import app.auth3.ChooseItem;
import app.settings.ClearCacheItem;
import app.settings.SettingsItem;
import app.settings.SettingsSwitchItem;
import app.settings.SettingsValueItem;
import app.settings.SettingsManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDeviceOptionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceSetupViewModel viewModel;

    public LoadDeviceOptionsAction(DeviceSetupViewModel deviceSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceSetupViewModel deviceSetupViewModel = this.viewModel;
        SettingsManager settingsManager = deviceSetupViewModel.settingsManager;
        // Falls back to 0, the int given to the first ChooseItem, when nothing is saved.
        // LoadDeviceTypeAction reads the same key.
        int deviceType = settingsManager.preferences.getInt("TYPE_DEVICE_KEY", 0);
        // A missing key counts as enabled.
        boolean useFfmpegCodecs = settingsManager.preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true);
        List deviceChoices = CollectionsKt.listOf(new ChooseItem[]{new ChooseItem("Android TV", false, 0), new ChooseItem("Android Box", false, 1),
                new ChooseItem("Mobile", false, 2)});
        // The order is fixed: value item, then switch item, then clear-cache item. postValue lets
        // this run on a background thread.
        deviceSetupViewModel.deviceOptions.postValue(CollectionsKt.listOf(new SettingsItem[]{new SettingsValueItem(deviceType, deviceChoices), new SettingsSwitchItem(useFfmpegCodecs), new ClearCacheItem()}));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDeviceOptionsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDeviceOptionsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
