/*
 * Holds a media3 PlayerView, a circular progress indicator and a FrameLayout as final fields,
 * stored after the superclass is built with 0 local observable fields. No setter exists, so each
 * reference is fixed for the object's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PlayerFrameBaseBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final CircularProgressIndicator progressBar;
    public final FrameLayout frameContainer;

    public PlayerFrameBaseBinding(DataBindingComponent component, View view,
                                  PlayerView playerView, CircularProgressIndicator progressBar,
                                  FrameLayout frameContainer) {
        super(component, view, 0);
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.frameContainer = frameContainer;
    }
}
