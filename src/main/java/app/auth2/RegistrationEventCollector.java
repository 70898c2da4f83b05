package app.auth2;

import java.util.Objects;

import app.auth3.UserToken;
import app.code.TokenInfo;
import app.screens.ScreenFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class RegistrationEventCollector implements FlowCollector {
    public final int mode;
    public final RegistrationViewModel viewModel;

    public RegistrationEventCollector(RegistrationViewModel registrationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes a UserToken and navigates to screen 10; other modes take a
                // TokenInfo.
                UserToken userToken = (UserToken) obj;
                Objects.toString(userToken);
                Timber.Forest.d("", new Object[0]);
                this.viewModel.router.replaceScreen(ActivityScreen.Companion.invoke(null, null, new ScreenFactory(10)));
                return Unit.INSTANCE;
            default:
                TokenInfo tokenInfo = (TokenInfo) obj;
                this.viewModel.resendCountdown.postValue(Unit.INSTANCE);
                // The countdown length is endTime minus startTime, e.g. 1060 − 1000 = 60, in
                // whatever unit those fields use.
                BaseViewModel.launchInScope(this.viewModel, new CountdownFlow(this.viewModel, tokenInfo.endTime - tokenInfo.startTime, (Continuation) null));
                return Unit.INSTANCE;
        }
    }
}
