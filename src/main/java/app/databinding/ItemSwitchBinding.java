package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds the root layout, a label and a switch, all final and set once in the constructor.
 */
public abstract class ItemSwitchBinding extends k_2 {

    public final ConstraintLayout rootLayout;

    public ItemSwitchBinding(d_2 _bindingComponent, View _root, ConstraintLayout rootLayout, TextView labelView, SwitchCompat switchView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.switchView = switchView;
    }

    public final TextView labelView;

    public final SwitchCompat switchView;

}
