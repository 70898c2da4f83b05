package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds the root layout, a label and a radio button. All are final and set once in the
 * constructor.
 */
public abstract class ItemChoiceBinding extends k_2 {

    public final ConstraintLayout rootLayout;

    public ItemChoiceBinding(d_2 _bindingComponent, View _root, ConstraintLayout rootLayout, TextView labelView, RadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.radioButton = radioButton;
    }

    public final TextView labelView;

    public final RadioButton radioButton;

}
