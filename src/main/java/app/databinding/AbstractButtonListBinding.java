/*
 * Base binding that keeps direct references to one layout's views: a button, a vertical recycler
 * list, a constraint container and four text views. The constructor hands the root view to
 * ViewDataBinding and stores each child view in a public final field, so callers reach the views
 * without lookups. ButtonListBinding extends it and adds the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

public abstract class AbstractButtonListBinding extends ViewDataBinding {

    public final Button epgButton;

    public final VerticalRecyclerView buttonRecyclerView;

    public final ConstraintLayout currentProgramConstraintLayout;

    public final TextView programTextView;

    public final TextView timeTextView;

    public final TextView descriptionTextView;

    public final TextView channelTextView;

    public AbstractButtonListBinding(DataBindingComponent _bindingComponent, View _root
        , TextView channelTextView, ConstraintLayout currentProgramConstraintLayout, TextView descriptionTextView, Button epgButton, VerticalRecyclerView buttonRecyclerView, TextView programTextView, TextView timeTextView) {
        // A local field count of 0 means this binding has no observable fields for ViewDataBinding
        // to track.
        super(_bindingComponent, _root, 0);
        this.channelTextView = channelTextView;
        this.currentProgramConstraintLayout = currentProgramConstraintLayout;
        this.descriptionTextView = descriptionTextView;
        this.epgButton = epgButton;
        this.buttonRecyclerView = buttonRecyclerView;
        this.programTextView = programTextView;
        this.timeTextView = timeTextView;
    }
}
