package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for two text fields, each paired with a button. The constructor order is field,
 * button, field, button.
 */
public abstract class AbstractEditBinding extends ViewDataBinding {

    public final Button firstButton;

    public final EditText firstEditText;

    public final EditText secondEditText;

    public final Button secondButton;

    public AbstractEditBinding(DataBindingComponent _bindingComponent, View _root
        , EditText firstEditText, Button firstButton, EditText secondEditText, Button secondButton) {
        super(_bindingComponent, _root, 0);
        this.firstEditText = firstEditText;
        this.firstButton = firstButton;
        this.secondEditText = secondEditText;
        this.secondButton = secondButton;
    }
}
