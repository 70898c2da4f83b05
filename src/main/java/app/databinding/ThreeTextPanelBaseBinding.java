package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Panel layout with title, status and time views, all final and set once; the superclass
 * receives 0 as its third argument.
 */
public abstract class ThreeTextPanelBaseBinding extends ViewDataBinding {
    public final ConstraintLayout panelLayout;
    public final TextView titleText;
    public final TextView statusTextView;
    public final TextView timeTextView;

    public ThreeTextPanelBaseBinding(DataBindingComponent component, View view,
                                     ConstraintLayout panelLayout, TextView titleText, TextView statusTextView,
                                     TextView timeTextView) {
        super(component, view, 0);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.statusTextView = statusTextView;
        this.timeTextView = timeTextView;
    }
}
