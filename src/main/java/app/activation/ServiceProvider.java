/*
 * Zero-argument providers and actions for ActivationFragment, chosen by id. Id 0 resets the menu
 * resource event and cancels the subscription job. Id 1 reloads the current user. Ids 2 to 4
 * supply the host activity's view-model store, creation extras and factory. Id 5 and any other id
 * resolve ContactsViewModel and MainContentViewModel through Koin.
 */
package app.activation;

import kotlin.Unit;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.account.flow.AccountViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.LoadCurrentUserJob;
import app.auth2.BaseViewModel;
import app.auth2.ContactsViewModel;
import app.auth3.ResourceEvent;
import app.menu.MenuViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Providers and actions of {@link ActivationFragment}, selected by id. */
public final class ServiceProvider extends Lambda implements Function0 {
  public final int id;

  public final ActivationFragment fragment;

  public ServiceProvider(ActivationFragment fragment, int id) {
    super(0);
    this.id = id;
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.id) {
      case 0:
        ActivationFragment sFragment = this.fragment;
        MenuViewModel menuViewModel = (MenuViewModel) sFragment.menuViewModel.getValue();
        // The menu resource event is reset before the job is cancelled.
        menuViewModel.resourceEvent.setValue(ResourceEvent.INITIALIZE);
        // A null job is skipped. Otherwise cancel(null) is called on it.
        Job job = sFragment.getSubscriptionViewModel().job;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
      case 1:
        ActivationFragment sFragment2 = this.fragment;
        AccountViewModel viewModel = (AccountViewModel) sFragment2.getViewModel();
        viewModel.getClass();
        // Same launch as the first one in ActivationFragment.onViewCreated.
        BaseViewModel.launchWithLoading(viewModel, new LoadCurrentUserJob(viewModel, null));
        return Unit.INSTANCE;
      case 2:
        // Ids 2, 4 and 3 are passed to ViewModelLazy in that order, and each reads requireActivity()
        // only when invoked.
        return this.fragment.requireActivity().getViewModelStore();
      case 3:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 4:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 5:
        // Uses the fragment's own store and Koin scope, so this ContactsViewModel is scoped to the
        // fragment, unlike the activity-scoped MenuViewModel.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ContactsViewModel.class), this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
      default:
        // Reached by id 6 from the fragment's constructor. Any other unlisted id also lands here.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainContentViewModel.class), this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
    }
  }
}
