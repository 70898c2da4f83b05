/*
 * Declares the views of a progress dialog together with two observable sources, a title field and
 * an integer progress model. The subclass watches these sources and copies them into the message
 * view and the progress indicator. The progress model is replaced through the abstract setter,
 * which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final LinearProgressIndicator progressIndicator;

    public final TextView messageView;

    /**
     * Read into the message view when bit 0x1 or a full rebind is pending; when it is null, the
     * text is cleared if any is shown.
     */
    public ObservableField<String> mTitle;

    public ObservableInt progressModelObservable;

    public ProgressDialogBinding(DataBindingComponent _bindingComponent, View _root, Button cancelButton, LinearProgressIndicator progressIndicator, TextView messageView) {
        // 2 matches the two field ids, 0 and 1, that the subclass dispatches in onFieldChange().
        super(_bindingComponent, _root, 2);
        this.cancelButton = cancelButton;
        this.progressIndicator = progressIndicator;
        this.messageView = messageView;
    }

    /**
     * Implementations register the model for change callbacks, store it, and request a rebind.
     */
    public abstract void setProgressModel(ObservableInt progressModel);

}
