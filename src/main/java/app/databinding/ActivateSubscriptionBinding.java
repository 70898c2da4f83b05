/*
 * Holds final references to the views of the subscription activation layout, including the nested
 * progress button binding, which the implementation subclass fills in through the constructor. The
 * base ViewDataBinding receives the root view and one local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrolio.box.presentation.widget.MaskEditText;

public abstract class ActivateSubscriptionBinding extends ViewDataBinding {

    public final MaskEditText inputText;

    public ActivateSubscriptionBinding(DataBindingComponent _bindingComponent, View _root, MaskEditText inputText, ProgressButtonBinding activateSubscriptionInclude, TextView messageTextView, TextView titleTextView) {
        // Passes 1 because exactly one field id, 0 for the include, is dispatched in onFieldChange().
        super(_bindingComponent, _root, 1);
        this.inputText = inputText;
        this.activateSubscriptionInclude = activateSubscriptionInclude;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * The nested binding for the included layout; the subclass forwards rebinds, pending checks
     * and the lifecycle owner to it.
     */
    public final ProgressButtonBinding activateSubscriptionInclude;

    public final TextView messageTextView;

    public final TextView titleTextView;

}
