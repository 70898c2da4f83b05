/*
 * Declares final references to a list item's root layout, label and radio button. The constructor
 * sets each one once from the views the subclass passes in. The base binding is given zero
 * observable fields, so no property changes are routed to it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChoiceBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ItemChoiceBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView labelView, RadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.radioButton = radioButton;
    }

    public final TextView labelView;

    public final RadioButton radioButton;

}
