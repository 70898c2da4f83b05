package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Panel layout with title, subtitle and footer views, all final and set once; the superclass
 * receives 0 as its third argument.
 */
public abstract class ThreeTextPanelBaseBinding extends ViewDataBinding {
    public final ConstraintLayout panelLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ThreeTextPanelBaseBinding(DataBindingComponent component, View view,
                                     ConstraintLayout panelLayout, TextView titleText, TextView subtitleText,
                                     TextView footerText) {
        super(component, view, 0);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
