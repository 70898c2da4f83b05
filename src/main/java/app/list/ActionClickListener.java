package app.list;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.account.LoginFragment;
import app.account.PasswordFragment;
import app.account.PlayerFragment;

import app.auth2.BaseViewModel;
import app.auth2.SignInFlow;
import app.auth2.ResetPasswordFlow;
import app.auth2.LoginViewModel;
import app.auth2.SignUpFlow;
import app.auth2.RegistrationViewModel;
import app.auth2.StartupViewModel;

import app.auth3.Device;
import app.auth3.Selectable;
import app.auth3.Stream;


import databinding.DialogSubscriptionManagerBinding;
import app.databinding.ItemContentBinding;
import app.databinding.ItemSwitchBinding;
import app.databinding.LoginFormBaseBinding;
import app.databinding.PlayerFragmentBaseBinding;
import app.databinding.SearchBarBaseBinding;

import app.devices.DeviceConfirmListener;

import app.dialog.BindingDialogFragment;
import app.dialog.DefaultDialogFragment;
import app.dialog.DeviceRelationFragment;
import app.dialog.DialogAction;
import app.dialog.MessageDialogFragment;


import app.pictures.PictureListFragment;

import app.settings.SettingsItem;
import app.settings.SettingsSwitchItem;

import app.settingsview.SettingsViewHolder;

import app.util.ViewUtils;

import org.syrolio.box.presentation.screen.SplashActivity;
import org.syrolio.box.presentation.screen.menu.epg.EpgListFragment;

/**
 * One listener class serves every click target here. The kind value decides which types target and
 * payload must have. A wrong pairing throws ClassCastException only when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // The holder's clickListener may be null. In that case the click is dropped.
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) target;
                Selectable item = (Selectable) payload;
                DelegatingFunction listener = holder.selectionListener;
                if (listener != null) {
                    listener.invoke(item);
                }
                break;
            }
            case 2: {
                ItemViewHolder holder2 = (SettingsViewHolder) target;
                SettingsItem item3 = (SettingsItem) payload;
                DelegatingFunction listener2 = holder2.selectionListener;
                if (listener2 != null) {
                    listener2.invoke(item3);
                }
                break;
            }
            // The model flag is flipped first and the switch is then set from it, so the item and
            // the switch always end up with the same value.
            case 3: {
                SettingsItem item4 = (SettingsItem) target;
                ItemSwitchBinding binding = (ItemSwitchBinding) payload;
                boolean bChecked = ((SettingsSwitchItem) item4).checked ^ true;
                ((SettingsSwitchItem) item4).checked = bChecked;
                binding.switchView.setChecked(bChecked);
                break;
            }
            // The first spinner is checked before the second. Only one message dialog appears even
            // when both spinners hold "none".
            case 4: {
                DialogSubscriptionManagerBinding binding2 = (DialogSubscriptionManagerBinding) target;
                DeviceRelationFragment target2 = (DeviceRelationFragment) payload;
                Device selectedDevice1 = (Device) binding2.activeDeviceSpinner.getSelectedItem();
                Device selectedDevice2 = (Device) binding2.inactiveDeviceSpinner.getSelectedItem();
                // A null selection gives a null id, which does not equal "none", so it passes
                // these checks.
                if (Objects.equals(selectedDevice1 != null ? selectedDevice1.id : null, "none")) {
                    MessageDialogFragment messageDialog1 = new MessageDialogFragment();
                    messageDialog1.messageResId = 2131952050;
                    messageDialog1.showDialog(target2.getParentFragmentManager(), 3);
                    break;
                }
                if (Objects.equals(selectedDevice2 != null ? selectedDevice2.id : null, "none")) {
                    MessageDialogFragment messageDialog2 = new MessageDialogFragment();
                    messageDialog2.messageResId = 2131952051;
                    messageDialog2.showDialog(target2.getParentFragmentManager(), 3);
                    break;
                }
                String title = target2.getString(2131952049);
                String modelString;
                // A missing device or a null model falls back to the same placeholder string for
                // either slot.
                if (selectedDevice1 == null || (modelString = selectedDevice1.model) == null) {
                    modelString = target2.getString(2131951983);
                }
                String secondModelString;
                if (selectedDevice2 == null || (secondModelString = selectedDevice2.model) == null) {
                    secondModelString = target2.getString(2131951983);
                }
                String message = target2.getString(2131952048, modelString, secondModelString);
                DefaultDialogFragment dialog = new DefaultDialogFragment(title, message);
                String confirmText = target2.getString(2131951708);
                DeviceConfirmListener confirmListener = new DeviceConfirmListener(target2, selectedDevice1, selectedDevice2, 1);
                dialog.confirmText = confirmText;
                dialog.confirmListener = confirmListener;
                String cancelText = target2.getString(2131951663);
                DialogAction cancelAction = DialogAction.DISMISS;
                dialog.cancelText = cancelText;
                dialog.cancelAction = cancelAction;
                // The confirm dialog goes on the child fragment manager, while the "none" messages
                // above use the parent manager.
                FragmentManager fragmentManager = target2.getChildFragmentManager();
                dialog.show(fragmentManager);
                break;
            }
            case 5: {
                PlayerFragmentBaseBinding binding3 = (PlayerFragmentBaseBinding) target;
                PlayerFragment target3 = (PlayerFragment) payload;
                View playerMenu = binding3.playerMenu;
                // Zero is View.VISIBLE. A click while the menu is already showing does nothing.
                if (playerMenu.getVisibility() != 0) {
                    target3.showPlayerMenu();
                }
                break;
            }
            // The password is compared with the text of confirmPasswordEditText. On a mismatch, focus moves
            // to that field and no flow is launched.
            case 6: {
                LoginFormBaseBinding binding = (LoginFormBaseBinding) target;
                PasswordFragment target2 = (PasswordFragment) payload;
                String password = binding.passwordEditText.getText().toString();
                EditText confirmInput = binding.confirmPasswordEditText;
                if (!Objects.equals(password, confirmInput.getText().toString())) {
                    ViewUtils.focus(confirmInput);
                    break;
                }
                // Missing arguments throw IllegalStateException. A missing EMAIL_KEY or CODE_KEY
                // throws NullPointerException before any flow starts.
                Bundle args = target2.getArguments();
                if (args == null) {
                    throw new IllegalStateException("Fragment " + target2 + " does not have any arguments.");
                }
                String email = args.getString("EMAIL_KEY");
                Objects.requireNonNull(email);
                String token = args.getString("CODE_KEY");
                Objects.requireNonNull(token);
                // recoveryMode chooses between the two flows. A null value here throws
                // NullPointerException when it is unboxed.
                if ((Boolean) target2.recoveryMode$delegate.getValue()) {
                    RegistrationViewModel vm = (RegistrationViewModel) target2.getViewModel();
                    BaseViewModel.launchInScope(vm, new ResetPasswordFlow(null, email, password, token, vm));
                    break;
                }
                RegistrationViewModel vm2 = (RegistrationViewModel) target2.getViewModel();
                BaseViewModel.launchInScope(vm2, new SignUpFlow(null, email, password, token, vm2));
                break;
            }
            case 7: {
                SearchBarBaseBinding binding4 = (SearchBarBaseBinding) target;
                LoginFragment target4 = (LoginFragment) payload;
                // Both fields are passed on as typed, and an empty string is not rejected here.
                String email2 = binding4.accountEditText.getText().toString();
                String password2 = binding4.passwordEditText.getText().toString();
                LoginViewModel vm3 = (LoginViewModel) target4.getViewModel();
                BaseViewModel.launchInScope(vm3, new SignInFlow(null, email2, password2, vm3));
                break;
            }
            case 8: {
                SplashActivity activity = (SplashActivity) target;
                ItemContentBinding binding5 = (ItemContentBinding) payload;
                // The loading flag makes this a one-shot. Only the first click sets it and changes
                // the title, and later clicks fall through to break.
                if (!((StartupViewModel) activity.getViewModel()).loading) {
                    ((StartupViewModel) activity.getViewModel()).loading = true;
                    String loadingText = activity.getString(2131951853);
                    binding5.titleView.setText(loadingText);
                    return;
                }
                break;
            }
            // Every kind not listed above lands here, including values above 8. The target must
            // then be a Stream and the payload an EpgListFragment.
            default: {
                Stream item2 = (Stream) target;
                Fragment epgFragment = (EpgListFragment) payload;
                BindingDialogFragment fragment = new PictureListFragment(item2.id);
                FragmentManager fragmentManager = epgFragment.getChildFragmentManager();
                fragment.show(fragmentManager);
                break;
            }
        }
    }

}
