package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Two inputs and two buttons kept as final fields, each assigned once after the superclass
 * constructor, which receives 0.
 */
public abstract class DualInputBaseBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final Button firstButton;
    public final EditText secondInput;
    public final Button secondButton;

    public DualInputBaseBinding(DataBindingComponent component, View view,
                                EditText firstInput, Button firstButton, EditText secondInput, Button secondButton) {
        super(component, view, 0);
        this.firstInput = firstInput;
        this.firstButton = firstButton;
        this.secondInput = secondInput;
        this.secondButton = secondButton;
    }
}
