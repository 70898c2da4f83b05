package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class LoadDeviceTypeAction extends i5.h implements o5.p_2 {
    public final MainViewModel presenter;

    public LoadDeviceTypeAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        MainViewModel mainViewModel = this.presenter;
        // An unset TYPE_DEVICE_KEY reads as 0. Only 2, the "Mobile" choice in
        // LoadDeviceOptionsAction, posts true.
        int i = mainViewModel.settingsManager.preferences.getInt("TYPE_DEVICE_KEY", 0);
        mainViewModel.userLive.g(Boolean.valueOf(i == 2));
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadDeviceTypeAction(this.presenter, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each call builds a fresh instance through a() and runs it with Unit.
        return ((LoadDeviceTypeAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
