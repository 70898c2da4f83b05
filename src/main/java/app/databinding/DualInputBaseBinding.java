package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Two inputs and two buttons kept as final fields, each assigned once after the superclass
 * constructor, which receives 0.
 */
public abstract class DualInputBaseBinding extends k_2 {
    public final EditText firstInput;
    public final Button firstButton;
    public final EditText secondInput;
    public final Button secondButton;

    public DualInputBaseBinding(d_2 component, View view,
                                EditText firstInput, Button firstButton, EditText secondInput, Button secondButton) {
        super(component, view, 0);
        this.firstInput = firstInput;
        this.firstButton = firstButton;
        this.secondInput = secondInput;
        this.secondButton = secondButton;
    }
}
