/*
 * Turns each LiveData value that ActivationFragment observes into screen updates. id picks the
 * branch: 0 user, 1 device information, 2 settings, 3 result state, and any other id contacts.
 * Each branch casts its argument to the type it expects, so pairing an id with the wrong LiveData
 * throws ClassCastException. Every branch returns Unit.INSTANCE, and every view access goes
 * through requireBinding or binding, which throws if the binding is null.
 */
package app.activation;

import org.syrolio.box.R;

import android.net.Uri;

import androidx.databinding.ObservableInt;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.account.BaseBindingFragment;
import app.account.flow.MainContentViewModel;
import app.auth3.Contacts;
import app.auth3.ResourceEvent;
import app.auth3.Settings;
import app.auth3.User;
import app.cancel.CancelHandler;
import app.databinding.AbstractProgressBinding;
import app.dialog.DefaultDialogFragment;
import app.dialog.ObservableDialogFragment;
import app.dialog.QrVisibilityAction;
import app.menu.MenuViewModel;
import app.navigation.CallbackAdapter;
import app.state.ProgressEvent;
import app.state.ResultError;
import app.state.ResultLoading;
import app.state.ResultState;
import app.util.DateFormatter;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.syrolio.box.core.entity.DeviceInformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

/** Observer callbacks of {@link ActivationFragment}, selected by id. */
public final class ActivationStateHandler extends Lambda implements Function1 {
  /**
   * Chooses the switch branch in invoke. Ids other than 0 to 3 all run the contacts branch.
   */
  public final int id;

  public final ActivationFragment fragment;

  public ActivationStateHandler(ActivationFragment fragment, int id) {
    // Arity 1 matches Function1's single argument.
    super(1);
    this.id = id;
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        User user = (User) obj;
        ActivationFragment sFragment = this.fragment;
        AbstractProgressBinding binding = ActivationFragment.requireBinding(sFragment);
        String deviceId = user.deviceId;
        // deviceId must be non-null. An empty one is shown as the value_unknown text.
        if (deviceId.length() == 0) {
          deviceId = sFragment.getString(R.string.value_unknown);
          Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
        }
        binding.deviceIdTextView.setText(deviceId);
        ActivationFragment.requireBinding(sFragment).statusTextView.setText(user.subscriptionStatus);
        AbstractProgressBinding binding2 = ActivationFragment.requireBinding(sFragment);
        long expire = user.subscriptionExpire;
        String expireText;
        // Two sentinels come before formatting: -1 means unknown and Long.MIN_VALUE means
        // unlimited. Any other value is taken as seconds and multiplied by 1000 into milliseconds.
        // For example, 1700000000 becomes 1700000000000 before being formatted as day-month-year.
        if (expire == -1) {
          expireText = sFragment.getString(R.string.value_unknown);
        } else if (expire == Long.MIN_VALUE) {
          expireText = sFragment.getString(R.string.expiry_unlimited);
        } else {
          expireText = DateFormatter.format("dd-MM-yyyy", expire * 1000);
        }
        binding2.expireTextView.setText(expireText);
        ActivationFragment.requireBinding(sFragment).emailTextView.setText(user.email);
        return Unit.INSTANCE;
      case 1:
        DeviceInformation deviceInfo = (DeviceInformation) obj;
        ActivationFragment sFragment2 = this.fragment;
        // The app version is constant; only the firmware view depends on deviceInfo.
        ActivationFragment.requireBinding(sFragment2).appVersionTextView.setText("1.1.2");
        ActivationFragment.requireBinding(sFragment2).firmwareTextView.setText(deviceInfo.getFirmwareVersion());
        return Unit.INSTANCE;
      case 2:
        Settings settings = (Settings) obj;
        // For example, appLatestVersion 14 shows the install dialog, while 13 or 10 shows the
        // up-to-date dialog.
        int latestVersion = settings.appLatestVersion;
        ActivationFragment sFragment3 = this.fragment;
        // Above 13 the confirm action passes settings to CancelHandler, shown via getParentFragmentManager(). At 13 or
        // below the dialog only dismisses itself and goes to the child fragment manager.
        if (latestVersion > 13) {
          DefaultDialogFragment updateDialog = new DefaultDialogFragment(3, null);
          String title = sFragment3.getString(R.string.version_update_message);
          Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
          updateDialog.title = title;
          String confirmText = sFragment3.getString(R.string.button_install);
          Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
          CancelHandler installAction = new CancelHandler(sFragment3, 7, settings);
          updateDialog.confirmText = confirmText;
          updateDialog.confirmListener = installAction;
          updateDialog.show(sFragment3.getParentFragmentManager());
        } else {
          DefaultDialogFragment latestDialog = new DefaultDialogFragment(3, null);
          String latestTitle = sFragment3.getString(R.string.version_latest_message);
          Intrinsics.checkNotNullExpressionValue(latestTitle, "getString(...)");
          latestDialog.title = latestTitle;
          String okText = sFragment3.getString(R.string.button_ok);
          Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
          DialogDismissHandler dismissHandler = DialogDismissHandler.DISMISS_DIALOG;
          latestDialog.confirmText = okText;
          latestDialog.confirmListener = dismissHandler;
          FragmentManager childFragmentManager = sFragment3.getChildFragmentManager();
          Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
          latestDialog.show(childFragmentManager);
        }
        return Unit.INSTANCE;
      case 3:
        ResultState resultState = (ResultState) obj;
        Timber.Forest logger = Timber.Forest;
        Objects.toString(resultState);
        Object[] objArr = new Object[0];
        logger.getClass();
        Timber.Forest.d("", objArr);
        // Only ProgressEvent, ResultError and ResultLoading change anything. Any other ResultState
        // is only logged.
        boolean isProgress = resultState instanceof ProgressEvent;
        ActivationFragment sFragment4 = this.fragment;
        if (isProgress) {
          ProgressEvent progressEvent = (ProgressEvent) resultState;
          int progress = progressEvent.progress;
          Timber.Forest.d("");
          ObservableDialogFragment observableDialogFragment = sFragment4.loadingDialog;
          // Progress appears only when a loading dialog exists. Otherwise the event is dropped.
          if (observableDialogFragment != null) {
            String progressText = sFragment4.getString(R.string.android_api_tr_progress_state_template, progressEvent.progress);
            Intrinsics.checkNotNullExpressionValue(progressText, "getString(...)");
            observableDialogFragment.setMessage(progressText);
            ObservableInt observableInt = observableDialogFragment.progress;
            int newProgress = progressEvent.progress;
            // mValue is written directly and compared first, so a repeated value notifies nobody.
            // For example, 40 then 40 does nothing on the second event, but 40 then 55 notifies.
            // The callback registry is read under the observable's lock, and notifyChange runs
            // outside it with property id 0.
            if (newProgress != observableInt.mValue) {
              observableInt.mValue = newProgress;
              PropertyChangeRegistry registry = null;
              synchronized (observableInt) {
                if (observableInt.mCallbacks != null) {
                  registry = observableInt.mCallbacks;
                }
              }
              if (registry != null) {
                registry.notifyChange(0, observableInt);
              }
            }
          }
        } else if (resultState instanceof ResultError) {
          // On error the menu resource event is reset to INITIALIZE and the loading dialog is
          // closed before the fragment's handleError runs. handleError checks and dismisses the
          // dialog again.
          MenuViewModel menuViewModel = (MenuViewModel) sFragment4.menuViewModel.getValue();
          menuViewModel.resourceEvent.setValue(ResourceEvent.INITIALIZE);
          DialogFragment dialog = sFragment4.loadingDialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          sFragment4.handleError(((ResultError) resultState).error);
        } else if (resultState instanceof ResultLoading) {
          // On ResultLoading the same reset and dismissal happen, then the content view model's
          // router opens an ActivityScreen built from the result's uri through CallbackAdapter.
          MenuViewModel menuViewModel = (MenuViewModel) sFragment4.menuViewModel.getValue();
          menuViewModel.resourceEvent.setValue(ResourceEvent.INITIALIZE);
          DialogFragment dialog = sFragment4.loadingDialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          MainContentViewModel contentViewModel = sFragment4.getSubscriptionViewModel();
          // The uri field is cast to Uri here, so it must hold one.
          Uri uri = (Uri) ((ResultLoading) resultState).uri;
          contentViewModel.getClass();
          ActivityScreen screen = ActivityScreen.Companion.invoke(null, null, new CallbackAdapter(uri));
          contentViewModel.router.navigateTo(screen);
        }
        return Unit.INSTANCE;
      default:
        Contacts contacts = (Contacts) obj;
        BaseBindingFragment fragment = this.fragment;
        // Glide skips both the disk and memory caches, so each contacts emission fetches saleQRUrl
        // again. QrVisibilityAction listens for the load result.
        com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment)
            .load(contacts.saleQRUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).listener(new QrVisibilityAction(fragment, 3));
        ViewDataBinding qrBinding = fragment.binding;
        Intrinsics.checkNotNull(qrBinding);
        // The QR image loads into thumbnailView, and Glide ties the request to the fragment passed
        // to with.
        request.into(((AbstractProgressBinding) qrBinding).thumbnailView);
        return Unit.INSTANCE;
    }
  }
}
