/*
 * Flow collector serving two registration streams, chosen by mode. Mode 0 handles a UserToken by
 * saving it and replacing the current screen with an activity screen. Any other mode handles a
 * TokenInfo by signalling codeSent and starting a countdown through launchInScope. Both branches
 * return Unit without suspending.
 */
package app.auth2;

import java.util.Objects;

import app.auth3.UserToken;
import app.token.TokenInfo;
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
                // Mode 0 takes a UserToken, keeps it and navigates to screen 10; other modes take a
                // TokenInfo.
                UserToken userToken = (UserToken) obj;
                Objects.toString(userToken);
                Timber.Forest.d("", new Object[0]);
                // Saved before navigating, so the token is already stored when the next screen
                // opens.
                this.viewModel.registerUserInteractor.tokenStore.save(userToken);
                // replaceScreen swaps out the current screen instead of pushing, so Back does not
                // return to it.
                this.viewModel.router.replaceScreen(ActivityScreen.Companion.invoke(null, null, new ScreenFactory(10)));
                return Unit.INSTANCE;
            default:
                TokenInfo tokenInfo = (TokenInfo) obj;
                this.viewModel.codeSent.postValue(Unit.INSTANCE);
                // The countdown length is expire minus time, in seconds, e.g. 1060 − 1000 = 60.
                BaseViewModel.launchInScope(this.viewModel, new CountdownFlow(this.viewModel, tokenInfo.getExpire() - tokenInfo.getTime(), (Continuation) null));
                return Unit.INSTANCE;
        }
    }
}
