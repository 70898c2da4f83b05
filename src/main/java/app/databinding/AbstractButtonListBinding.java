package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

/**
 * Binding base holding seven views. The constructor assigns each argument by name, so callers must
 * follow the parameter order, not the field order.
 */
public abstract class AbstractButtonListBinding extends ViewDataBinding {

    public final Button actionButton;

    public final VerticalRecyclerView buttonRecyclerView;

    public final ConstraintLayout contentLayout;

    public final TextView primaryTextView;

    public final TextView secondaryTextView;

    public final TextView subtitleView;

    public final TextView titleView;

    public AbstractButtonListBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleView, ConstraintLayout contentLayout, TextView subtitleView, Button actionButton, VerticalRecyclerView buttonRecyclerView, TextView primaryTextView, TextView secondaryTextView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.buttonRecyclerView = buttonRecyclerView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
