package app.activation;

import A1.ViewModelLazy;

import app.databinding.AbstractProgressBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.k_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.s_2;
import androidx.lifecycle.z_2;

import app.account.BaseBindingFragment;
import app.account.flow.AccountViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.StartSyncJob;
import app.account.flow.TransferFlowJob;
import app.auth2.BaseViewModel;
import app.auth2.ContactsViewModel;
import app.auth2.ObserveSessionCoroutine;
import app.dialog.DefaultDialogFragment;
import app.dialog.MessageDialogFragment;
import app.dialog.ObservableDialogFragment;
import app.dialog.ObserverAdapter;
import app.menu.MenuViewModel;
import app.network.RemoteError;

import c5.Lazy;
import c5.LazyThreadSafetyMode;

import java.net.SocketTimeoutException;

import app.function.Function0;

import p5.Intrinsics;
import p5.Reflection;

/**
 * Shows account and subscription data. Observers, click actions and providers come from
 * ActivationStateHandler, SubscriptionClickListener and ServiceProvider, chosen by id.
 */
public final class ActivationFragment extends BaseBindingFragment {

    /**
     * Can be null; every use checks for null first.
     */
    public ObservableDialogFragment loadingDialog;

    /**
     * Both view model fields are SYNCHRONIZED lazies. They resolve on first getValue, not in the
     * constructor.
     */
    public final Object contactsViewModel;

    public final Object subscriptionViewModel;

    public final ViewModelLazy stateViewModel;

    public ActivationFragment() {
        super(2131624014);
        Function0 function0 = new ServiceProvider(this, 5);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contactsViewModel = com.bumptech.glide.d_2.q(lazyMode, function0);
        this.subscriptionViewModel = com.bumptech.glide.d_2.q(lazyMode, new ServiceProvider(this, 6));
        // The MenuViewModel lazy takes providers 2, 4 and 3 in that argument order.
        this.stateViewModel = new ViewModelLazy(Reflection.a(MenuViewModel.class), new ServiceProvider(this, 2), new ServiceProvider(this, 4), new ServiceProvider(this, 3));
    }

    /**
     * Used by the state handlers; call only while binding is non-null.
     */
    public static final AbstractProgressBinding requireBinding(ActivationFragment activationFragment) {
        Object obj = activationFragment.binding;
        Intrinsics.c(obj);
        return (AbstractProgressBinding) obj;
    }

    public final MainContentViewModel getSubscriptionViewModel() {
        return (MainContentViewModel) ((Lazy) this.subscriptionViewModel).getValue();
    }

    @Override
    public final void c0() {
        // Resolves the subscription view model lazily if needed, then runs super.c0() last.
        getSubscriptionViewModel().repository.getClass();
        D7.a_2 logger = D7.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        D7.a_2.h(args);
        super.c0();
    }

    @Override
    public final void k0(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // super.k0 runs before any job is launched.
        super.k0(view, savedInstanceState);
        AccountViewModel viewModel = (AccountViewModel) getViewModel();
        viewModel.getClass();
        // Every view creation launches StartSyncJob, TransferFlowJob and ObserveSessionCoroutine
        // again. Only the first uses launchWithViewModel.
        BaseViewModel.launchWithViewModel(viewModel, new StartSyncJob(viewModel, null));
        getSubscriptionViewModel().repository.getClass();
        MainContentViewModel subscriptionViewModel = getSubscriptionViewModel();
        subscriptionViewModel.getClass();
        BaseViewModel.launchInScope(subscriptionViewModel, new TransferFlowJob(subscriptionViewModel, null));
        ContactsViewModel transferViewModel = (ContactsViewModel) ((Lazy) this.contactsViewModel).getValue();
        transferViewModel.getClass();
        BaseViewModel.launchInScope(transferViewModel, new ObserveSessionCoroutine(transferViewModel, null));
    }

    @Override
    public final p5.e getViewModelClass() {
        return Reflection.a(AccountViewModel.class);
    }

    /**
     * Reverse of showLoading: both progress views become GONE (8), and content and the action
     * button become VISIBLE (0).
     */
    @Override
    public final void hideLoading() {
        Object obj = this.binding;
        Intrinsics.c(obj);
        View contentLayout = ((AbstractProgressBinding) obj).loadingBar;
        Intrinsics.e(contentLayout, "progressBar");
        contentLayout.setVisibility(8);
        Object obj2 = this.binding;
        Intrinsics.c(obj2);
        View contentLayout2 = ((AbstractProgressBinding) obj2).contentLayout;
        Intrinsics.e(contentLayout2, "content");
        contentLayout2.setVisibility(0);
        Object obj3 = this.binding;
        Intrinsics.c(obj3);
        View contentLayout3 = ((AbstractProgressBinding) obj3).actionButton;
        Intrinsics.e(contentLayout3, "updateButton");
        contentLayout3.setVisibility(0);
        Object obj4 = this.binding;
        Intrinsics.c(obj4);
        View contentLayout4 = ((AbstractProgressBinding) obj4).footerProgressBar;
        Intrinsics.e(contentLayout4, "updateProgress");
        contentLayout4.setVisibility(8);
    }

    @Override
    public final void observeViewModel() {
        // Handler ids 0 to 4 must match the cases in ActivationStateHandler; id 4 reaches its
        // default branch.
        z_2 loginEvents = ((AccountViewModel) getViewModel()).events;
        Y_2 viewLifecycleOwner = P();
        loginEvents.e(viewLifecycleOwner, new ObserverAdapter(9, new ActivationStateHandler(this, 0)));
        z_2 deviceInformation = getSubscriptionViewModel().deviceInformation;
        Y_2 viewLifecycleOwner2 = P();
        deviceInformation.e(viewLifecycleOwner2, new ObserverAdapter(9, new ActivationStateHandler(this, 1)));
        z_2 settings = getSubscriptionViewModel().settings;
        Y_2 viewLifecycleOwner3 = P();
        settings.e(viewLifecycleOwner3, new ObserverAdapter(9, new ActivationStateHandler(this, 2)));
        z_2 state = getSubscriptionViewModel().state;
        Y_2 viewLifecycleOwner4 = P();
        state.e(viewLifecycleOwner4, new ObserverAdapter(9, new ActivationStateHandler(this, 3)));
        z_2 saleQr = ((ContactsViewModel) ((Lazy) this.contactsViewModel).getValue()).saleQr;
        Y_2 viewLifecycleOwner5 = P();
        saleQr.e(viewLifecycleOwner5, new ObserverAdapter(9, new ActivationStateHandler(this, 4)));
    }

    @Override
    public final void handleError(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        s_2 dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.t0(false, false);
        }
        // The loading dialog closes first. A timeout then gets a message dialog, RemoteError 5002
        // the invalid-card dialog, and everything else super.handleError.
        if (throwable instanceof SocketTimeoutException) {
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            String string = N(2131951982);
            Intrinsics.e(string, "getString(...)");
            messageDialog.message2 = string;
            messageDialog.showDialog(M(), 3);
            return;
        }
        // Other RemoteError codes and all other throwables go to super.
        if (!(throwable instanceof RemoteError) || ((RemoteError) throwable).code != 5002) {
            super.handleError(throwable);
            return;
        }
        DefaultDialogFragment invalidCardDialog = new DefaultDialogFragment(3, null);
        String message = throwable.getMessage();
        // A null message falls back to the literal "Invalid card".
        if (message == null) {
            message = "Invalid card";
        }
        invalidCardDialog.title = message;
        String string2 = N(2131951984);
        Intrinsics.e(string2, "getString(...)");
        DialogDismissHandler dialogDismissHandler = DialogDismissHandler.DISMISS_IT;
        invalidCardDialog.confirmText = string2;
        invalidCardDialog.confirmListener = dialogDismissHandler;
        P_2 childFragmentManager = J();
        Intrinsics.e(childFragmentManager, "getChildFragmentManager(...)");
        invalidCardDialog.show(childFragmentManager);
    }

    @Override
    public final void showLoading() {
        Object obj = this.binding;
        Intrinsics.c(obj);
        View contentLayout = ((AbstractProgressBinding) obj).contentLayout;
        Intrinsics.e(contentLayout, "content");
        // Content and the action button become INVISIBLE (4), keeping their space, while both
        // progress views turn VISIBLE (0).
        contentLayout.setVisibility(4);
        Object obj2 = this.binding;
        Intrinsics.c(obj2);
        View loadingBar = ((AbstractProgressBinding) obj2).loadingBar;
        Intrinsics.e(loadingBar, "progressBar");
        loadingBar.setVisibility(0);
        Object obj3 = this.binding;
        Intrinsics.c(obj3);
        View actionButton = ((AbstractProgressBinding) obj3).actionButton;
        Intrinsics.e(actionButton, "updateButton");
        actionButton.setVisibility(4);
        Object obj4 = this.binding;
        Intrinsics.c(obj4);
        View footerProgress = ((AbstractProgressBinding) obj4).footerProgressBar;
        Intrinsics.e(footerProgress, "updateProgress");
        footerProgress.setVisibility(0);
    }

    @Override
    public final void bindViews(k_2 viewBinding) {
        AbstractProgressBinding binding = (AbstractProgressBinding) viewBinding;
        // Click ids must match SubscriptionClickListener. cancelButton's id 3 takes its default
        // branch.
        binding.retryButton.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.uploadButton.setOnClickListener(new SubscriptionClickListener(this, 1));
        binding.actionButton.setOnClickListener(new SubscriptionClickListener(this, 2));
        binding.cancelButton.setOnClickListener(new SubscriptionClickListener(this, 3));
        // Initial focus goes to retryButton.
        binding.retryButton.requestFocus();
    }
}
