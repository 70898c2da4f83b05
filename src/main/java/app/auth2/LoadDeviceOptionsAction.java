package app.auth2;

import java.util.List;

import app.auth3.ChooseItem;
import app.options.CodecSettingItem;
import app.options.DeviceTypeSettingItem;
import app.options.SettingItem;
import app.options.SimpleSettingItem;
import app.settings.SettingsManager;
import c5.Unit;
import g5.Continuation;

public final class LoadDeviceOptionsAction extends i5.h implements o5.p_2 {
    public final DeviceSetupViewModel viewModel;

    public LoadDeviceOptionsAction(DeviceSetupViewModel deviceSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        DeviceSetupViewModel deviceSetupViewModel = this.viewModel;
        SettingsManager settingsManager = deviceSetupViewModel.settingsManager;
        // Defaults when unset are device type 0 and FFmpeg codecs on.
        int deviceType = settingsManager.preferences.getInt("TYPE_DEVICE_KEY", 0);
        boolean useFfmpegCodecs = settingsManager.preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true);
        // Ids 0 to 2 match the values stored in TYPE_DEVICE_KEY. No choice starts selected,
        // because the current type is passed separately.
        List deviceChoices = d5.j_2.N(new ChooseItem[]{new ChooseItem("Android TV", false, 0), new ChooseItem("Android Box", false, 1),
                new ChooseItem("Mobile", false, 2)});
        // Items are posted in this order: device type, codec, then the simple item.
        deviceSetupViewModel.deviceOptions.g(d5.j_2.N(new SettingItem[]{new DeviceTypeSettingItem(deviceType, deviceChoices), new CodecSettingItem(useFfmpegCodecs), new SimpleSettingItem()}));
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadDeviceOptionsAction(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadDeviceOptionsAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
