/*
 * A one-argument Kotlin function (arity 1 given to Lambda) that receives the confirmation dialog
 * as its argument. The argument must be a ConfirmationDialogFragment and the fragment's view model
 * an AccountViewModel, or the casts throw. The dialog is dismissed before the transfer is
 * requested.
 */
package app.devices;

import app.account.flow.AccountViewModel;
import app.auth3.Device;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.DeviceRelationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Confirm action of the transfer question: closes it and moves the subscription between the devices. */
public final class DeviceConfirmListener extends Lambda implements Function1 {
    public final DeviceRelationFragment fragment;
    public final Device from;
    public final Device to;
    public final int kind;

    public DeviceConfirmListener(DeviceRelationFragment fragment, Device from, Device to, int kind) {
        super(1);
        this.fragment = fragment;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        ((ConfirmationDialogFragment) dialog).dismiss();
        ((AccountViewModel) fragment.getViewModel()).transferSubscription(from, to);
        // Returns Unit, the result a Kotlin (T) -> Unit callback expects.
        return Unit.INSTANCE;
    }
}
