/*
 * Dispatches every click bound through this class: the constructor stores a kind code plus two
 * objects, and onClick casts target and payload to the types that kind expects before acting.
 * Kinds 0 and 2 forward a list row's item to its holder's selection listener, 3 toggles a settings
 * switch, 4 checks and confirms a subscription transfer between two devices, and 5 opens the
 * player menu. Kinds 6 and 7 start the password and sign-in flows, 8 marks startup as loading, and
 * any other kind, 1 included, opens a picture list for a stream. A kind paired with objects of the
 * wrong types fails with a ClassCastException at the first cast.
 */
package app.list;

import org.syrolio.box.R;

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

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * First object the handler works on; its required type depends on kind, for example an
     * ItemViewHolder for kind 0 or a Stream for the default branch.
     */
    public final Object target;
    /**
     * Second object, also cast per kind; for kind 6 it is the PasswordFragment whose arguments
     * supply the email and code.
     */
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
            case 0: {
                // ItemViewHolder.bind passes itself and the bound item here; a holder whose
                // selection listener is null ignores the click.
                ItemViewHolder holder = (ItemViewHolder) target;
                Selectable item = (Selectable) payload;
                DelegatingFunction listener = holder.selectionListener;
                if (listener != null) {
                    listener.invoke(item);
                }
                break;
            }
            case 2: {
                // Settings rows use the same holder field, so the click reaches whatever selection
                // listener the settings holder was given.
                ItemViewHolder holder = (SettingsViewHolder) target;
                SettingsItem item = (SettingsItem) payload;
                DelegatingFunction listener = holder.selectionListener;
                if (listener != null) {
                    listener.invoke(item);
                }
                break;
            }
            case 3: {
                SettingsItem item = (SettingsItem) target;
                ItemSwitchBinding binding = (ItemSwitchBinding) payload;
                // XOR with true flips the stored flag; the model is updated first and the switch
                // view is then set to match, so a click when checked is false leaves both at true.
                boolean checked = ((SettingsSwitchItem) item).checked ^ true;
                ((SettingsSwitchItem) item).checked = checked;
                binding.switchView.setChecked(checked);
                break;
            }
            case 4: {
                DialogSubscriptionManagerBinding binding = (DialogSubscriptionManagerBinding) target;
                DeviceRelationFragment fragment = (DeviceRelationFragment) payload;
                // Both spinners are read at click time, so the checks use the current selections
                // rather than those shown when the listener was built.
                Device activeDevice = (Device) binding.activeDeviceSpinner.getSelectedItem();
                Device inactiveDevice = (Device) binding.inactiveDeviceSpinner.getSelectedItem();
                // A device whose id is the literal "none" counts as no choice; the active side is
                // checked first, so when both are "none" only the missing-active-device message is
                // shown.
                if (Objects.equals(activeDevice != null ? activeDevice.id : null, "none")) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.messageResId = R.string.error_no_active_device;
                    messageDialog.showDialog(fragment.getParentFragmentManager(), 3);
                    break;
                }
                if (Objects.equals(inactiveDevice != null ? inactiveDevice.id : null, "none")) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.messageResId = R.string.error_no_target_device;
                    messageDialog.showDialog(fragment.getParentFragmentManager(), 3);
                    break;
                }
                // Past both checks, the confirmation text names the two models; a null device or
                // null model falls back to the unknown-value string, so the message always gets
                // two arguments.
                String title = fragment.getString(R.string.transfer_subscription_title);
                String activeModel;
                if (activeDevice == null || (activeModel = activeDevice.model) == null) {
                    activeModel = fragment.getString(R.string.value_unknown);
                }
                String inactiveModel;
                if (inactiveDevice == null || (inactiveModel = inactiveDevice.model) == null) {
                    inactiveModel = fragment.getString(R.string.value_unknown);
                }
                String message = fragment.getString(R.string.transfer_subscription_message, activeModel, inactiveModel);
                DefaultDialogFragment dialog = new DefaultDialogFragment(title, message);
                String confirmText = fragment.getString(R.string.button_transfer);
                // The confirm listener receives both devices and mode 1, so nothing is transferred
                // until the user confirms; cancel only dismisses the dialog.
                DeviceConfirmListener confirmListener = new DeviceConfirmListener(fragment, activeDevice, inactiveDevice, 1);
                dialog.confirmText = confirmText;
                dialog.confirmListener = confirmListener;
                String cancelText = fragment.getString(R.string.button_cancel);
                DialogAction cancelAction = DialogAction.DISMISS;
                dialog.cancelText = cancelText;
                dialog.cancelAction = cancelAction;
                // The confirmation goes to the child fragment manager, whereas the error messages
                // above go to the parent manager.
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                dialog.show(fragmentManager);
                break;
            }
            case 5: {
                PlayerFragmentBaseBinding binding = (PlayerFragmentBaseBinding) target;
                PlayerFragment playerFragment = (PlayerFragment) payload;
                View playerMenu = binding.playerMenu;
                // A click while the menu is already showing does nothing.
                if (playerMenu.getVisibility() != View.VISIBLE) {
                    playerFragment.showPlayerMenu();
                }
                break;
            }
            // The password is compared with the text of confirmPasswordEditText. On a mismatch, focus moves
            // to that field and no flow is launched.
            case 6: {
                LoginFormBaseBinding binding = (LoginFormBaseBinding) target;
                PasswordFragment fragment = (PasswordFragment) payload;
                String password = binding.passwordEditText.getText().toString();
                EditText confirmInput = binding.confirmPasswordEditText;
                if (!Objects.equals(password, confirmInput.getText().toString())) {
                    ViewUtils.focus(confirmInput);
                    break;
                }
                // Missing arguments throw an IllegalStateException, and a missing email or code
                // throws a NullPointerException from requireNonNull, so no flow starts without all
                // three values.
                Bundle args = fragment.getArguments();
                if (args == null) {
                    throw new IllegalStateException("Fragment " + fragment + " does not have any arguments.");
                }
                String email = args.getString("EMAIL_KEY");
                Objects.requireNonNull(email);
                String token = args.getString("CODE_KEY");
                Objects.requireNonNull(token);
                // The fragment's recoveryMode delegate chooses the flow: true resets the password
                // with the emailed code, false completes sign-up with the same email, password and
                // code.
                if ((Boolean) fragment.recoveryMode$delegate.getValue()) {
                    RegistrationViewModel viewModel = (RegistrationViewModel) fragment.getViewModel();
                    BaseViewModel.launchInScope(viewModel, new ResetPasswordFlow(null, email, password, token, viewModel));
                    break;
                }
                RegistrationViewModel viewModel = (RegistrationViewModel) fragment.getViewModel();
                BaseViewModel.launchInScope(viewModel, new SignUpFlow(null, email, password, token, viewModel));
                break;
            }
            case 7: {
                SearchBarBaseBinding binding = (SearchBarBaseBinding) target;
                LoginFragment fragment = (LoginFragment) payload;
                // Both fields are read as raw text with no local checks; the sign-in flow receives
                // them as typed, even when empty.
                String email = binding.accountEditText.getText().toString();
                String password = binding.passwordEditText.getText().toString();
                LoginViewModel viewModel = (LoginViewModel) fragment.getViewModel();
                BaseViewModel.launchInScope(viewModel, new SignInFlow(null, email, password, viewModel));
                break;
            }
            case 8: {
                SplashActivity activity = (SplashActivity) target;
                ItemContentBinding binding = (ItemContentBinding) payload;
                // Only a click while not loading has an effect: it sets the view model's loading
                // flag and replaces the title with the loading text, so later clicks change
                // nothing.
                if (!((StartupViewModel) activity.getViewModel()).loading) {
                    ((StartupViewModel) activity.getViewModel()).loading = true;
                    String loadingText = activity.getString(R.string.loading);
                    binding.titleView.setText(loadingText);
                    return;
                }
                break;
            }
            default: {
                // Reached by kind 1 and any unlisted code; the picture list is keyed by the
                // stream's id and hosted in the EPG fragment's child fragment manager.
                Stream stream = (Stream) target;
                Fragment epgFragment = (EpgListFragment) payload;
                BindingDialogFragment dialog = new PictureListFragment(stream.id);
                FragmentManager fragmentManager = epgFragment.getChildFragmentManager();
                dialog.show(fragmentManager);
                break;
            }
        }
    }

}
