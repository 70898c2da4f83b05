package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds one button and the root layout, both final and set once in the constructor.
 */
public abstract class ItemActionBinding extends k_2 {

    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    public ItemActionBinding(d_2 _bindingComponent, View _root, Button actionButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

}
