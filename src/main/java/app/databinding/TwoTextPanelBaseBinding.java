/*
 * Gives subclasses fixed references to a panel, a title and a time text view; no method here reads
 * or changes them, and nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Panel layout with title and time views, all final; the superclass receives 0 as its third
 * argument.
 */
public abstract class TwoTextPanelBaseBinding extends ViewDataBinding {
    public final ConstraintLayout panelLayout;
    public final TextView titleText;
    public final TextView timeTextView;

    /**
     * Each argument is stored as given, null included, after the superclass constructor returns.
     */
    public TwoTextPanelBaseBinding(DataBindingComponent component, View view,
                                   ConstraintLayout panelLayout, TextView titleText, TextView timeTextView) {
        super(component, view, 0);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.timeTextView = timeTextView;
    }
}
