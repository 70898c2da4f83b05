/*
 * Holds a panel ConstraintLayout and a title TextView as final fields set once by the constructor;
 * the superclass gets 0 local observable fields, so neither view is observed for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OneTextPanelBaseBinding extends ViewDataBinding {
    public final ConstraintLayout panelLayout;
    public final TextView titleText;

    public OneTextPanelBaseBinding(DataBindingComponent component, View view,
                                   ConstraintLayout panelLayout, TextView titleText) {
        super(component, view, 0);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
    }
}
