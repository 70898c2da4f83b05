/*
 * Holds account and password inputs, a text link, a sign-up button and a search button as final
 * fields, plus a mutable viewModel slot. The superclass is built with 0 local observable fields,
 * and the component may be null, as the subclass passes it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModel;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     * SearchBarBinding.executeBindings() never reads it.
     */
    public ViewModel viewModel;
    public final EditText accountEditText;
    public final TextView forgotPasswordText;
    public final EditText passwordEditText;
    public final Button signUpButton;
    public final Button searchButton;

    /**
     * Arguments are stored exactly as passed; the subclass casts them from a mapped array, so a
     * layout mismatch throws ClassCastException at those casts, not here.
     */
    public SearchBarBaseBinding(DataBindingComponent component, View view,
                                EditText accountEditText, TextView forgotPasswordText, EditText passwordEditText,
                                Button signUpButton, Button searchButton) {
        super(component, view, 0);
        this.accountEditText = accountEditText;
        this.forgotPasswordText = forgotPasswordText;
        this.passwordEditText = passwordEditText;
        this.signUpButton = signUpButton;
        this.searchButton = searchButton;
    }
}
