/*
 * Holds a submit button and two password inputs as final fields for a subclass, set in the
 * constructor after the superclass is built with 0 local observable fields, so none of them is
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText confirmPasswordEditText;
    public final EditText passwordEditText;

    public LoginFormBaseBinding(DataBindingComponent component, View view,
                                Button submitButton, EditText confirmPasswordEditText, EditText passwordEditText) {
        super(component, view, 0);
        this.submitButton = submitButton;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.passwordEditText = passwordEditText;
    }
}
