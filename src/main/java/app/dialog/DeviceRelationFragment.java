package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.account.BaseBindingFragment;
import app.account.PlayerFragment;
import app.account.flow.AccountViewModel;
import app.account.flow.LoadCurrentUserJob;
import app.auth.StreamSource;
import app.auth2.BaseViewModel;
import app.list.ActionClickListener;
import app.state.ResultLoading;

import databinding.DialogSubscriptionManagerBinding;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.syrolio.box.R;

/**
 * Subscription transfer: the account's devices with an active subscription on the left, those
 * without on the right; the transfer button moves the subscription after a confirmation.
 */
public final class DeviceRelationFragment extends BaseBindingFragment {
    public final Object activeDeviceAdapter = LazyKt.lazy(new AdapterProvider(this, 0));
    public final Object inactiveDeviceAdapter = LazyKt.lazy(new AdapterProvider(this, 1));
    public Object loadingDialog;
    public Runnable transferDoneCallback;

    public DeviceRelationFragment() {
        super(R.layout.dialog_subscription_manager);
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(AccountViewModel.class);
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {
        ((DialogSubscriptionManagerBinding) binding).transferButton.setOnClickListener(new ActionClickListener(binding, 4, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountViewModel viewModel = (AccountViewModel) getViewModel();
        BaseViewModel.launchWithLoading(viewModel, new LoadCurrentUserJob(viewModel, null));
    }

    @Override
    public final void observeViewModel() {
        AccountViewModel viewModel = (AccountViewModel) getViewModel();
        viewModel.currentUser.observe(getViewLifecycleOwner(), new ObserverAdapter(0, new ActivationStepAction(this, 0)));
        // A finished transfer is reported, then the spinner goes and this screen closes. The player
        // goes on as after a redeemed card: the streams cached before go, its activation dialog
        // closes, and its returning view loads the channels again.
        transferDoneCallback = () -> {
            hideLoading();
            StreamSource.CACHE.clear();
            FragmentManager manager = getParentFragmentManager();
            manager.popBackStackImmediate();
            ((PlayerFragment) manager.findFragmentById(getId())).getMainViewModel().activationStateLive.setValue(new ResultLoading(Unit.INSTANCE));
        };
        viewModel.getTransferResults().observe(getViewLifecycleOwner(), new ObserverAdapter(0, new ActivationStepAction(this, 3)));
    }

    @Override
    public final void showLoading() {
        new ActivationStepAction(this, 1).invoke(Boolean.TRUE);
    }

    @Override
    public final void hideLoading() {
        new ActivationStepAction(this, 1).invoke(Boolean.FALSE);
    }

    @Override
    public final void handleError(Throwable throwable) {
        new ActivationStepAction(this, 2).invoke(throwable);
    }
}
