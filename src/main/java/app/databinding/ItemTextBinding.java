/*
 * Declares final references to a text item's root layout, title view and subtitle view, each
 * assigned once by the constructor. The base binding gets zero observable fields, so it receives
 * no change notifications.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ItemTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final TextView titleView;

    public final TextView subtitleView;

}
