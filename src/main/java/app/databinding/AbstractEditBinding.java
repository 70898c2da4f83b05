/*
 * Base binding holding the two text inputs and two buttons of an edit layout as public final
 * fields, each set once in the constructor. EditBinding extends it and supplies the rebind flag
 * handling.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditBinding extends ViewDataBinding {

    public final Button firstButton;

    public final EditText accountEditText;

    public final EditText codeEditText;

    public final Button confirmButton;

    public AbstractEditBinding(DataBindingComponent _bindingComponent, View _root
        , EditText accountEditText, Button firstButton, EditText codeEditText, Button confirmButton) {
        // No observable fields are tracked, hence the count of 0.
        super(_bindingComponent, _root, 0);
        this.accountEditText = accountEditText;
        this.firstButton = firstButton;
        this.codeEditText = codeEditText;
        this.confirmButton = confirmButton;
    }
}
