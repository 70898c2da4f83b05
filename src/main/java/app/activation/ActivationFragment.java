/*
 * Shows the account screen: user, device, app-version and contact QR data, with buttons to enter
 * an activation code, log out, check for updates and open contacts. The constructor builds lazy
 * view-model lookups through ServiceProvider ids 5, 6 and 2 to 4. onViewCreated launches the load
 * jobs, observeViewModel sends each LiveData to ActivationStateHandler by id, and bindViews
 * attaches SubscriptionClickListener ids 0 to 3. showLoading and hideLoading swap the content and
 * progress views, and handleError turns timeouts and one remote error code into dialogs. Every
 * view access needs binding to be non-null, or checkNotNull throws.
 */
package app.activation;

import org.syrolio.box.R;

import androidx.lifecycle.ViewModelLazy;

import app.databinding.AbstractProgressBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.account.BaseBindingFragment;
import app.account.flow.AccountViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.LoadCurrentUserJob;
import app.account.flow.LoadDeviceInformationJob;
import app.auth2.BaseViewModel;
import app.auth2.ContactsViewModel;
import app.auth2.LoadContactsCoroutine;
import app.dialog.DefaultDialogFragment;
import app.dialog.MessageDialogFragment;
import app.dialog.ObservableDialogFragment;
import app.dialog.ObserverAdapter;
import app.menu.MenuViewModel;
import app.errors.RemoteError;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class ActivationFragment extends BaseBindingFragment {

    /**
     * May be null. Every use in this file and in ActivationStateHandler checks it before
     * dismissing it or updating its progress.
     */
    public ObservableDialogFragment loadingDialog;

    /**
     * Typed Object but holds a kotlin Lazy. The first getValue runs ServiceProvider id 5, which
     * resolves ContactsViewModel. Callers cast it back to Lazy before reading.
     */
    public final Object contactsViewModel;

    /**
     * A Lazy resolved by ServiceProvider id 6, the default branch, into MainContentViewModel. It
     * is read only through getSubscriptionViewModel.
     */
    public final Object subscriptionViewModel;

    /**
     * Store, factory and extras all come from the host activity, so every fragment in that
     * activity that asks the same way gets this MenuViewModel instance.
     */
    public final ViewModelLazy menuViewModel;

    public ActivationFragment() {
        super(R.layout.fragment_my_account_container);
        Function0 contactsProvider = new ServiceProvider(this, 5);
        // SYNCHRONIZED runs each provider at most once, even if the first getValue calls race
        // across threads.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contactsViewModel = kotlin.LazyKt.lazy(lazyMode, contactsProvider);
        this.subscriptionViewModel = kotlin.LazyKt.lazy(lazyMode, new ServiceProvider(this, 6));
        // ViewModelLazy takes class, store producer, factory producer, then extras producer, which
        // is why the ids are passed as 2, 4, 3.
        this.menuViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ServiceProvider(this, 2), new ServiceProvider(this, 4), new ServiceProvider(this, 3));
    }

    /**
     * Static accessor used by ActivationStateHandler. It throws NullPointerException whenever
     * binding is null.
     */
    public static final AbstractProgressBinding requireBinding(ActivationFragment activationFragment) {
        Object obj = activationFragment.binding;
        Intrinsics.checkNotNull(obj);
        return (AbstractProgressBinding) obj;
    }

    /**
     * The first call resolves MainContentViewModel in this fragment's own ViewModelStore, so it
     * lives with the fragment rather than the activity.
     */
    public final MainContentViewModel getSubscriptionViewModel() {
        return (MainContentViewModel) ((Lazy) this.subscriptionViewModel).getValue();
    }

    @Override
    public final void onDestroyView() {
        // Resolves the subscription view model lazily if needed, then runs super.onDestroyView() last.
        getSubscriptionViewModel().repository.getClass();
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        Timber.Forest.d("", args);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs before any job is launched.
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on getViewModelClass returning AccountViewModel.
        AccountViewModel viewModel = (AccountViewModel) getViewModel();
        viewModel.getClass();
        // Every view creation launches LoadCurrentUserJob, LoadDeviceInformationJob and LoadContactsCoroutine
        // again. Only the first uses launchWithLoading.
        BaseViewModel.launchWithLoading(viewModel, new LoadCurrentUserJob(viewModel, null));
        getSubscriptionViewModel().repository.getClass();
        // Later calls return the same instance, because the lazy has already been resolved.
        MainContentViewModel subscriptionViewModel = getSubscriptionViewModel();
        subscriptionViewModel.getClass();
        BaseViewModel.launchInScope(subscriptionViewModel, new LoadDeviceInformationJob(subscriptionViewModel, null));
        ContactsViewModel contactsViewModel = (ContactsViewModel) ((Lazy) this.contactsViewModel).getValue();
        contactsViewModel.getClass();
        BaseViewModel.launchInScope(contactsViewModel, new LoadContactsCoroutine(contactsViewModel, null));
    }

    @Override
    public final kotlin.reflect.KClass getViewModelClass() {
        // The base class uses this to create the view model behind getViewModel. Changing it
        // breaks every AccountViewModel cast here and in SubscriptionClickListener and
        // ServiceProvider.
        return Reflection.getOrCreateKotlinClass(AccountViewModel.class);
    }

    @Override
    public final void hideLoading() {
        // The reverse of showLoading. The progress bar and footer progress become GONE, so they
        // free their space, and the content and update button become visible again.
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        View loadingBar = ((AbstractProgressBinding) obj).progressBar;
        Intrinsics.checkNotNullExpressionValue(loadingBar, "progressBar");
        loadingBar.setVisibility(View.GONE);
        Object obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        View contentLayout = ((AbstractProgressBinding) obj2).content;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "content");
        contentLayout.setVisibility(View.VISIBLE);
        Object obj3 = this.binding;
        Intrinsics.checkNotNull(obj3);
        View actionButton = ((AbstractProgressBinding) obj3).updateButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "updateButton");
        actionButton.setVisibility(View.VISIBLE);
        Object obj4 = this.binding;
        Intrinsics.checkNotNull(obj4);
        View footerProgress = ((AbstractProgressBinding) obj4).updateProgress;
        Intrinsics.checkNotNullExpressionValue(footerProgress, "updateProgress");
        footerProgress.setVisibility(View.GONE);
    }

    @Override
    public final void observeViewModel() {
        // Every observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // a new view registers a fresh set. The handler ids are 0 user, 1 device information, 2
        // settings, 3 result state and 4 contacts, which falls to the default branch.
        MutableLiveData currentUser = ((AccountViewModel) getViewModel()).currentUser;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        currentUser.observe(viewLifecycleOwner, new ObserverAdapter(9, new ActivationStateHandler(this, 0)));
        MutableLiveData deviceInformation = getSubscriptionViewModel().deviceInformation;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        deviceInformation.observe(viewLifecycleOwner2, new ObserverAdapter(9, new ActivationStateHandler(this, 1)));
        MutableLiveData settings = getSubscriptionViewModel().settings;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        settings.observe(viewLifecycleOwner3, new ObserverAdapter(9, new ActivationStateHandler(this, 2)));
        MutableLiveData state = getSubscriptionViewModel().state;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        state.observe(viewLifecycleOwner4, new ObserverAdapter(9, new ActivationStateHandler(this, 3)));
        MutableLiveData contacts = ((ContactsViewModel) ((Lazy) this.contactsViewModel).getValue()).contacts;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        contacts.observe(viewLifecycleOwner5, new ObserverAdapter(9, new ActivationStateHandler(this, 4)));
    }

    @Override
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Dismissing the loading dialog first keeps it from staying open over the error dialog.
        DialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A timeout shows a plain message in the parent fragment manager and skips the base
        // handling.
        if (throwable instanceof SocketTimeoutException) {
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            String timeoutMessage = getString(R.string.activation_timeout);
            Intrinsics.checkNotNullExpressionValue(timeoutMessage, "getString(...)");
            messageDialog.messageText = timeoutMessage;
            messageDialog.showDialog(getParentFragmentManager(), 3);
            return;
        }
        // Any other throwable goes to the base handler. For example, a RemoteError with code 4000
        // reaches super.handleError, while code 5002 falls through to the dialog below.
        if (!(throwable instanceof RemoteError) || ((RemoteError) throwable).code != 5002) {
            super.handleError(throwable);
            return;
        }
        DefaultDialogFragment invalidCardDialog = new DefaultDialogFragment(3, null);
        String message = throwable.getMessage();
        // The error's message becomes the dialog title, with a fixed fallback when it is null.
        if (message == null) {
            message = "Invalid card";
        }
        invalidCardDialog.title = message;
        String okText = getString(R.string.button_ok);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
        DialogDismissHandler dialogDismissHandler = DialogDismissHandler.DISMISS_IT;
        invalidCardDialog.confirmText = okText;
        // DISMISS_IT only closes the dialog on confirm, so nothing else happens.
        invalidCardDialog.confirmListener = dialogDismissHandler;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        invalidCardDialog.show(childFragmentManager);
    }

    @Override
    public final void showLoading() {
        // Content and the update button become INVISIBLE rather than GONE, so the layout keeps
        // their space while both progress views show.
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        View contentLayout = ((AbstractProgressBinding) obj).content;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "content");
        contentLayout.setVisibility(View.INVISIBLE);
        Object obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        View loadingBar = ((AbstractProgressBinding) obj2).progressBar;
        Intrinsics.checkNotNullExpressionValue(loadingBar, "progressBar");
        loadingBar.setVisibility(View.VISIBLE);
        Object obj3 = this.binding;
        Intrinsics.checkNotNull(obj3);
        View actionButton = ((AbstractProgressBinding) obj3).updateButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "updateButton");
        actionButton.setVisibility(View.INVISIBLE);
        Object obj4 = this.binding;
        Intrinsics.checkNotNull(obj4);
        View footerProgress = ((AbstractProgressBinding) obj4).updateProgress;
        Intrinsics.checkNotNullExpressionValue(footerProgress, "updateProgress");
        footerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        // The layout passed to the constructor must produce an AbstractProgressBinding, or this
        // cast throws.
        AbstractProgressBinding binding = (AbstractProgressBinding) viewBinding;
        // Click ids must match SubscriptionClickListener. contactsButton's id 3 takes its default
        // branch.
        binding.activationCodeButton.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.logOutButton.setOnClickListener(new SubscriptionClickListener(this, 1));
        binding.updateButton.setOnClickListener(new SubscriptionClickListener(this, 2));
        binding.contactsButton.setOnClickListener(new SubscriptionClickListener(this, 3));
        // Initial focus goes to activationCodeButton.
        binding.activationCodeButton.requestFocus();
    }
}
