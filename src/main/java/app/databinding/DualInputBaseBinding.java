/*
 * Holds four view references for a layout with two EditText inputs and two buttons, so a subclass
 * can expose them as final fields. The superclass is given 0 local observable fields, so nothing
 * here is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualInputBaseBinding extends ViewDataBinding {
    public final EditText accountEditText;
    public final Button firstButton;
    public final EditText codeEditText;
    public final Button confirmButton;

    public DualInputBaseBinding(DataBindingComponent component, View view,
                                EditText accountEditText, Button firstButton, EditText codeEditText, Button confirmButton) {
        super(component, view, 0);
        this.accountEditText = accountEditText;
        this.firstButton = firstButton;
        this.codeEditText = codeEditText;
        this.confirmButton = confirmButton;
    }
}
