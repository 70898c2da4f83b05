/*
 * Declares final references to an item's root layout, label and switch. The constructor sets each
 * one once from the views the subclass supplies. The base binding is created with no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSwitchBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ItemSwitchBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView labelView, SwitchCompat switchView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.switchView = switchView;
    }

    public final TextView labelView;

    public final SwitchCompat switchView;

}
