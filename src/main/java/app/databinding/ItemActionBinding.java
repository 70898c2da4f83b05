/*
 * Declares the action button and root layout of an item layout as final fields, set once by the
 * constructor. No observable fields are registered with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    public ItemActionBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

}
