package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two buttons, a container and two text views, all set once in the constructor.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button okButton;

    public final Button cancelButton;

    public final FrameLayout buttonLayout;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * okButton and cancelButton share a type, so swapping them compiles but wires the wrong
     * button.
     */
    public DialogButtonsBinding(DataBindingComponent _bindingComponent, View _root, Button okButton, Button cancelButton, FrameLayout buttonLayout, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.buttonLayout = buttonLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}
