/*
 * Holds direct references to the dialog's two device spinners and its transfer button, as passed
 * in by the constructor's caller. The title, labels and progress views are known only through
 * VIEW_IDS.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

/** Binding of dialog_subscription_manager: the device that has the subscription, the one to move it to, and the button that moves it. */
public final class DialogSubscriptionManagerBinding extends ExpressionlessBinding {
    /**
     * Maps each of the eight view ids to its own index from 1 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.activeDeviceLabel, 2);
        VIEW_IDS.put(R.id.activeDeviceSpinner, 3);
        VIEW_IDS.put(R.id.inactiveDeviceLabel, 4);
        VIEW_IDS.put(R.id.inactiveDeviceSpinner, 5);
        VIEW_IDS.put(R.id.transferButton, 6);
        VIEW_IDS.put(R.id.activeDeviceProgress, 7);
        VIEW_IDS.put(R.id.inactiveDeviceProgress, 8);
    }

    public final AppCompatSpinner activeDeviceSpinner;
    public final AppCompatSpinner inactiveDeviceSpinner;
    public final Button transferButton;

    public DialogSubscriptionManagerBinding(DataBindingComponent component, View view, AppCompatSpinner activeDeviceSpinner, AppCompatSpinner inactiveDeviceSpinner, Button transferButton) {
        // No observable fields are tracked, so 0 local fields go to the base.
        super(component, view, 0);
        this.activeDeviceSpinner = activeDeviceSpinner;
        this.inactiveDeviceSpinner = inactiveDeviceSpinner;
        this.transferButton = transferButton;
    }
}
