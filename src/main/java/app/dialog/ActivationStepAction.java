/*
 * Turns results delivered to DeviceRelationFragment into UI changes on that fragment, with one
 * instance per branch. The branches act on the fragment's state: its two device adapters held in
 * Lazy fields, its spinners reached through getBinding(), its loadingDialog field and its
 * transferDoneCallback. Every branch returns Unit.INSTANCE, so the result carries no data.
 */
package app.dialog;

import java.util.ArrayList;

import android.widget.ArrayAdapter;
import databinding.DialogSubscriptionManagerBinding;
import app.error.ValidationException;
import app.auth3.Device;
import app.auth3.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.syrolio.box.R;

/**
 * A single Function1 with four behaviours, chosen by branch. 0 fills the device spinners from a
 * User. 1 shows or hides progress from a Boolean. 2 reports a Throwable. Any other value reports a
 * moved subscription.
 */
public final class ActivationStepAction extends Lambda implements Function1 {
    /**
     * Fixed at construction, so every call on this instance takes the same switch arm in invoke.
     */
    public final int branch;
    /**
     * The host fragment that each branch reads from or writes to.
     */
    public final DeviceRelationFragment fragment;

    public ActivationStepAction(DeviceRelationFragment fragment, int branch) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                User user = (User) obj;
                // Both adapters are cleared first, so a repeat delivery rebuilds the lists instead
                // of appending to the earlier entries.
                DeviceRelationFragment devicesFragment = this.fragment;
                ((ArrayAdapter) ((kotlin.Lazy) devicesFragment.activeDeviceAdapter).getValue()).clear();
                ((ArrayAdapter) ((kotlin.Lazy) devicesFragment.inactiveDeviceAdapter).getValue()).clear();
                String noneTitle = devicesFragment.getString(R.string.subscription_none);
                // One placeholder Device is added at the head of both lists. Each spinner's first
                // entry is then the none choice, even when the user has no devices.
                Device none = new Device("none", noneTitle, "none");
                ArrayAdapter<Device> activeList = (ArrayAdapter) ((kotlin.Lazy) devicesFragment.activeDeviceAdapter).getValue();
                activeList.add(none);
                ArrayAdapter<Device> inactiveList = (ArrayAdapter) ((kotlin.Lazy) devicesFragment.inactiveDeviceAdapter).getValue();
                inactiveList.add(none);
                for (Device device : (ArrayList<Device>) user.devices) {
                    // Only the exact status string active goes to the active list. Any other value
                    // goes to the inactive list, null included, since areEqual accepts null. For
                    // example, statuses active, expired and null give [none, d1] and [none, d2,
                    // d3].
                    if (Intrinsics.areEqual(device.subscriptionStatus, "active")) {
                        ArrayAdapter<Device> activeDevices = (ArrayAdapter) ((kotlin.Lazy) devicesFragment.activeDeviceAdapter).getValue();
                        activeDevices.add(device);
                    } else {
                        ArrayAdapter<Device> inactiveDevices = (ArrayAdapter) ((kotlin.Lazy) devicesFragment.inactiveDeviceAdapter).getValue();
                        inactiveDevices.add(device);
                    }
                }
                ((DialogSubscriptionManagerBinding) devicesFragment.getBinding()).activeDeviceSpinner.setAdapter((ArrayAdapter) ((kotlin.Lazy) devicesFragment.activeDeviceAdapter).getValue());
                ((DialogSubscriptionManagerBinding) devicesFragment.getBinding()).inactiveDeviceSpinner.setAdapter((ArrayAdapter) ((kotlin.Lazy) devicesFragment.inactiveDeviceAdapter).getValue());
                ((DialogSubscriptionManagerBinding) devicesFragment.getBinding()).activeDeviceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0));
                ((DialogSubscriptionManagerBinding) devicesFragment.getBinding()).inactiveDeviceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1));
                ((DialogSubscriptionManagerBinding) devicesFragment.getBinding()).activeDeviceSpinner.requestFocus();
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                boolean loading = bool.booleanValue();
                DeviceRelationFragment progressHost = this.fragment;
                // true always builds a new LoadingDialog and stores it in the fragment, replacing
                // any reference already held there.
                if (loading) {
                    LoadingDialog loadingDialog = new LoadingDialog(progressHost.requireActivity());
                    progressHost.loadingDialog = loadingDialog;
                    loadingDialog.showProgress();
                } else {
                    // false hides the stored dialog, if there is one, and then clears the field,
                    // so a false with nothing stored only sets null.
                    LoadingDialog loadingDialog = (LoadingDialog) progressHost.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.hideProgress();
                    }
                    progressHost.loadingDialog = null;
                }
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                DeviceRelationFragment host = this.fragment;
                // A ValidationException gets a fixed resource message. Any other Throwable is
                // shown through toString, which gives its class name and message.
                if (error instanceof ValidationException) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.messageResId = R.string.subscription_amount_validation_error;
                    // 3 is the seconds value that MessageDialogFragment.showDialog passes on to
                    // its AutoDismissTask.
                    messageDialog.showDialog(host.getParentFragmentManager(), 3);
                } else {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.setMessage(error.toString());
                    messageDialog.showDialog(host.getParentFragmentManager(), 3);
                }
                return Unit.INSTANCE;
            // The success dialog is shown before the callback runs.
            default:
                // The argument is not read in this branch.
                DeviceRelationFragment owner = this.fragment;
                MessageDialogFragment successDialog = new MessageDialogFragment();
                successDialog.messageResId = R.string.payments_success_payment_message;
                successDialog.showDialog(owner.getParentFragmentManager(), 3);
                owner.transferDoneCallback.run();
                return Unit.INSTANCE;
        }
    }
}
