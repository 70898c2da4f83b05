package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding fifteen views of one layout.
 */
public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final Button actionButton;

    public final Button cancelButton;

    public final TextView badgeView;

    public final TextView counterView;

    public final ConstraintLayout contentLayout;

    public final TextView durationView;

    public final ProgressBar footerProgressBar;

    public final ProgressBar loadingBar;

    public final TextView infoView;

    public final Button playButton;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView timeView;

    public final Button retryButton;

    public final ImageView thumbnailView;

    /**
     * Views are assigned by parameter name. Callers must pass them in this parameter order, which
     * differs from the field declaration order.
     */
    public AbstractProgressBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, TextView timeView, TextView durationView, TextView counterView, Button playButton, ProgressBar loadingBar, ImageView thumbnailView, TextView badgeView, Button retryButton, TextView infoView, Button cancelButton, Button actionButton, ProgressBar footerProgressBar) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.timeView = timeView;
        this.durationView = durationView;
        this.counterView = counterView;
        this.playButton = playButton;
        this.loadingBar = loadingBar;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.retryButton = retryButton;
        this.infoView = infoView;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.footerProgressBar = footerProgressBar;
    }
}
