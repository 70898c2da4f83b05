package app.auth2;

import java.util.Objects;

import app.auth3.UserToken;
import app.code.TokenInfo;
import app.screens.ScreenFactory;
import c5.Unit;
import g5.Continuation;

public final class RegistrationEventCollector implements B5.c_2 {
    public final int mode;
    public final RegistrationViewModel viewModel;

    public RegistrationEventCollector(RegistrationViewModel registrationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object h(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes a UserToken and navigates to screen 10; other modes take a
                // TokenInfo.
                UserToken userToken = (UserToken) obj;
                Objects.toString(userToken);
                D7.b_2.a.h(new Object[0]);
                this.viewModel.router.d(A2.b_2.a(new ScreenFactory(10)));
                return Unit.a;
            default:
                TokenInfo tokenInfo = (TokenInfo) obj;
                this.viewModel.resendCountdown.g(Unit.a);
                // The countdown length is endTime minus startTime, e.g. 1060 − 1000 = 60, in
                // whatever unit those fields use.
                BaseViewModel.launchInScope(this.viewModel, new CountdownFlow(this.viewModel, tokenInfo.endTime - tokenInfo.startTime, (Continuation) null));
                return Unit.a;
        }
    }
}
