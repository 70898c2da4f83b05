package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class LoadEmailAction extends i5.h implements o5.p_2 {
    public final ProfileViewModel viewModel;

    public LoadEmailAction(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object n(Object obj) {
        h4.l0_2.v(obj);
        // An unset EMAIL_KEY posts an empty string.
        this.viewModel.emailLiveData.g(this.viewModel.settingsManager.preferences.getString("EMAIL_KEY", ""));
        return Unit.a;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadEmailAction(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadEmailAction) a((Continuation) obj2, (y5.w_2) obj)).n(Unit.a);
    }
}
