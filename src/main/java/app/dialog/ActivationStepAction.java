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
    public final int branch;
    public final DeviceRelationFragment fragment;

    public ActivationStepAction(DeviceRelationFragment fragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                User user = (User) obj;
                // Both lists are cleared before refilling, so a repeated User emission replaces
                // the entries instead of adding to them.
                DeviceRelationFragment activationFragment = this.fragment;
                ((ArrayAdapter) ((kotlin.Lazy) activationFragment.primaryComponent).getValue()).clear();
                ((ArrayAdapter) ((kotlin.Lazy) activationFragment.secondaryComponent).getValue()).clear();
                String noneTitle = activationFragment.getString(R.string.subscription_none);
                // The same Device instance heads both lists, so index 0 in either spinner means no
                // device.
                Device none = new Device("none", noneTitle, "none");
                ArrayAdapter<Device> entryList = (ArrayAdapter) ((kotlin.Lazy) activationFragment.primaryComponent).getValue();
                entryList.add(none);
                ArrayAdapter<Device> entryList2 = (ArrayAdapter) ((kotlin.Lazy) activationFragment.secondaryComponent).getValue();
                entryList2.add(none);
                for (Device device : (ArrayList<Device>) user.devices) {
                    // Only an exact "active" status goes to the primary list. Any other status,
                    // including null, goes to the secondary list.
                    if (Intrinsics.areEqual(device.subscriptionStatus, "active")) {
                        ArrayAdapter<Device> entryList3 = (ArrayAdapter) ((kotlin.Lazy) activationFragment.primaryComponent).getValue();
                        entryList3.add(device);
                    } else {
                        ArrayAdapter<Device> entryList4 = (ArrayAdapter) ((kotlin.Lazy) activationFragment.secondaryComponent).getValue();
                        entryList4.add(device);
                    }
                }
                ((DialogSubscriptionManagerBinding) activationFragment.getBinding()).activeDeviceSpinner.setAdapter((ArrayAdapter) ((kotlin.Lazy) activationFragment.primaryComponent).getValue());
                ((DialogSubscriptionManagerBinding) activationFragment.getBinding()).inactiveDeviceSpinner.setAdapter((ArrayAdapter) ((kotlin.Lazy) activationFragment.secondaryComponent).getValue());
                ((DialogSubscriptionManagerBinding) activationFragment.getBinding()).activeDeviceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0));
                ((DialogSubscriptionManagerBinding) activationFragment.getBinding()).inactiveDeviceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1));
                ((DialogSubscriptionManagerBinding) activationFragment.getBinding()).activeDeviceSpinner.requestFocus();
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                DeviceRelationFragment activationFragment2 = this.fragment;
                // When true, a new progress dialog replaces the stored reference. When false,
                // whatever is stored is hidden if present, and the field is then cleared.
                if (booleanValue) {
                    LoadingDialog progressDialogFragment = new LoadingDialog(activationFragment2.requireActivity());
                    activationFragment2.progressDialog = progressDialogFragment;
                    progressDialogFragment.showProgress();
                } else {
                    LoadingDialog progressDialogFragment2 = (LoadingDialog) activationFragment2.progressDialog;
                    if (progressDialogFragment2 != null) {
                        progressDialogFragment2.hideProgress();
                    }
                    activationFragment2.progressDialog = null;
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                DeviceRelationFragment host = this.fragment;
                // A ValidationException shows a fixed localized message. Any other throwable shows
                // its toString text. Both are shown with the same argument, 3.
                if (th instanceof ValidationException) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.messageResId = R.string.subscription_amount_validation_error;
                    messageDialogFragment.showDialog(host.getParentFragmentManager(), 3);
                } else {
                    MessageDialogFragment messageDialogFragment2 = new MessageDialogFragment();
                    messageDialogFragment2.setMessage(th.toString());
                    messageDialogFragment2.showDialog(host.getParentFragmentManager(), 3);
                }
                return Unit.INSTANCE;
            // The success dialog is shown before the callback runs.
            default:
                DeviceRelationFragment owner = this.fragment;
                MessageDialogFragment messageDialogFragment3 = new MessageDialogFragment();
                messageDialogFragment3.messageResId = R.string.payments_success_payment_message;
                messageDialogFragment3.showDialog(owner.getParentFragmentManager(), 3);
                owner.paymentCallback.run();
                return Unit.INSTANCE;
        }
    }
}
