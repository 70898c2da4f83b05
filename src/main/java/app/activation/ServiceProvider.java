package app.activation;

import c5.Unit;

import h4.l0_2;

import p5.Lambda;
import p5.Reflection;

import app.account.flow.AccountViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.StartSyncJob;
import app.auth2.BaseViewModel;
import app.auth2.ContactsViewModel;
import app.auth3.ResourceEvent;
import app.menu.MenuViewModel;

import app.function.Function0;

import y5.f0_2;

/** Providers and actions of {@link ActivationFragment}, selected by id. */
public final class ServiceProvider extends Lambda implements Function0 {
  /**
   * Ids 0 and 1 are actions, 2 to 4 feed the MenuViewModel lazy, 5 resolves ContactsViewModel, and
   * any other id MainContentViewModel.
   */
  public final int $id;

  public final ActivationFragment fragment;

  public ServiceProvider(ActivationFragment sFragment, int id) {
    super(0);
    this.$id = id;
    this.fragment = sFragment;
  }

  @Override // app.function.Function0
  public final Object d() {
    switch (this.$id) {
      case 0:
        ActivationFragment sFragment = this.fragment;
        MenuViewModel menuViewModel = (MenuViewModel) sFragment.stateViewModel.getValue();
        menuViewModel.resourceEvent.i(ResourceEvent.INITIALIZE);
        // A null job is skipped. Otherwise b(null) is called on it.
        f0_2 job = sFragment.getSubscriptionViewModel().job;
        if (job != null) {
            job.b(null);
        }
        return Unit.a;
      case 1:
        ActivationFragment sFragment2 = this.fragment;
        AccountViewModel viewModel = (AccountViewModel) sFragment2.getViewModel();
        viewModel.getClass();
        BaseViewModel.launchWithViewModel(viewModel, new StartSyncJob(viewModel, null));
        return Unit.a;
      case 2:
        // Ids 2, 4 and 3 are passed to ViewModelLazy in that order, and each reads n0() only when
        // invoked.
        return this.fragment.n0().s();
      case 3:
        return this.fragment.n0().a();
      case 4:
        return this.fragment.n0().J();
      case 5:
        return l0_2.m(this.fragment, null, Reflection.a(ContactsViewModel.class), null);
      default:
        return l0_2.m(this.fragment, null, Reflection.a(MainContentViewModel.class), null);
    }
  }
}
