package app.activation;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.account.flow.AccountViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.LoadSettingsJob;
import app.account.flow.LogoutToLoginJob;
import app.auth2.BaseViewModel;
import app.dialog.MaskInputFragment;
import app.dialog.ViewModelDialogFragment;
import app.list.DelegatingFunction;

import kotlin.jvm.internal.Intrinsics;

/** Click actions of {@link ActivationFragment}, selected by id. */
public final class SubscriptionClickListener implements View.OnClickListener {
  /**
   * Selects the action in onClick. Ids 0 to 2 have their own case, and any other id runs the
   * contacts-dialog branch.
   */
  public final int id;

  public final ActivationFragment fragment;

  public SubscriptionClickListener(ActivationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    // Ids match bindViews: 0 activationCodeButton, 1 logOutButton, 2 updateButton, 3 contactsButton. Id 3
    // lands in the default branch.
    switch (this.id) {
      case 0:
        ActivationFragment sFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sFragment, "this$0");
        // Makes the AccountViewModel's activateSubscription(String) the callback of the mask input
        // dialog.
        DelegatingFunction activateCode = new DelegatingFunction(1, sFragment.getViewModel(), AccountViewModel.class, "activateSubscription", "activateSubscription(Ljava/lang/String;)V", 0, 12);
        MaskInputFragment maskInput = new MaskInputFragment(activateCode);
        maskInput.show(sFragment.getParentFragmentManager());
        return;
      case 1:
        ActivationFragment sFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(sFragment2, "this$0");
        AccountViewModel accountViewModel = (AccountViewModel) sFragment2.getViewModel();
        accountViewModel.getClass();
        BaseViewModel.launchInScope(accountViewModel, new LogoutToLoginJob(accountViewModel, null));
        return;
      case 2:
        ActivationFragment sFragment3 = this.fragment;
        Intrinsics.checkNotNullParameter(sFragment3, "this$0");
        MainContentViewModel contentViewModel = sFragment3.getSubscriptionViewModel();
        contentViewModel.getClass();
        BaseViewModel.launchWithLoading(contentViewModel, new LoadSettingsJob(contentViewModel, null));
        return;
      default:
        ActivationFragment sFragment4 = this.fragment;
        Intrinsics.checkNotNullParameter(sFragment4, "this$0");
        // The dialog receives ServiceProvider id 1, which launches LoadCurrentUserJob when invoked. It
        // is shown in the child fragment manager.
        ViewModelDialogFragment contactsDialog = new ViewModelDialogFragment(new ServiceProvider(sFragment4, 1));
        FragmentManager childFragmentManager = sFragment4.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        contactsDialog.show(childFragmentManager);
        return;
    }
  }
}
