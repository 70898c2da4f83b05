/*
 * Declares final references to the title, message, content frame and two buttons of a dialog
 * layout. The constructor assigns each of them once from the views the implementation subclass
 * passes in. No observable fields are registered, so the base class gets a local field count of
 * zero.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final Button cancelButton;

    public final FrameLayout contentFrame;

    public final TextView messageTextView;

    public final TextView titleTextView;

    /**
     * confirmButton and cancelButton share a type, so swapping them compiles but wires the wrong
     * button.
     */
    public DialogButtonsBinding(DataBindingComponent _bindingComponent, View _root, Button confirmButton, Button cancelButton, FrameLayout contentFrame, TextView messageTextView, TextView titleTextView) {
        // With zero observable fields, the subclass has no field ids to dispatch.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentFrame = contentFrame;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

}
