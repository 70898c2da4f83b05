package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * A panel layout and one title view, both final and set once; the superclass receives 0.
 */
public abstract class OneTextPanelBaseBinding extends k_2 {
    public final ConstraintLayout panelLayout;
    public final TextView titleText;

    public OneTextPanelBaseBinding(d_2 component, View view,
                                   ConstraintLayout panelLayout, TextView titleText) {
        super(component, view, 0);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
    }
}
