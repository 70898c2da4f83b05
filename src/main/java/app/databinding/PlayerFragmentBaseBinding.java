/*
 * Holds the views of a player screen as final fields: a menu fragment container, a
 * MyStyledPlayerView, a circular progress indicator, a plain View and a trial TextView. The
 * constructor builds the superclass with 0 local observable fields and then stores each argument
 * as given, so a subclass must pass them in the order the parameters list them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.syrolio.box.presentation.widget.MyStyledPlayerView;

public abstract class PlayerFragmentBaseBinding extends ViewDataBinding {
    public final FragmentContainerView playerMenu;
    public final MyStyledPlayerView playerView;
    public final CircularProgressIndicator progressBar;
    public final View touchView;
    public final TextView trialTextView;

    public PlayerFragmentBaseBinding(DataBindingComponent component, View view,
                                     FragmentContainerView playerMenu,
                                     MyStyledPlayerView playerView, CircularProgressIndicator progressBar,
                                     View touchView, TextView trialTextView) {
        super(component, view, 0);
        this.playerMenu = playerMenu;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.touchView = touchView;
        this.trialTextView = trialTextView;
    }
}
