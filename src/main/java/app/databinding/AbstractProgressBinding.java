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

    public final Button updateButton;

    public final Button transferButton;

    public final TextView qrTitleTextView;

    public final TextView counterView;

    public final ConstraintLayout content;

    public final TextView durationView;

    public final ProgressBar updateProgress;

    public final ProgressBar progressBar;

    public final TextView statusTextView;

    public final Button uploadButton;

    public final TextView appVersionTextView;

    public final TextView deviceIdTextView;

    public final TextView timeView;

    public final Button retryButton;

    public final ImageView thumbnailView;

    /**
     * Views are assigned by parameter name. Callers must pass them in this parameter order, which
     * differs from the field declaration order.
     */
    public AbstractProgressBinding(DataBindingComponent _bindingComponent, View _root
        , TextView deviceIdTextView, TextView appVersionTextView, ConstraintLayout content, TextView timeView, TextView durationView, TextView counterView, Button uploadButton, ProgressBar progressBar, ImageView thumbnailView, TextView qrTitleTextView, Button retryButton, TextView statusTextView, Button transferButton, Button updateButton, ProgressBar updateProgress) {
        super(_bindingComponent, _root, 0);
        this.deviceIdTextView = deviceIdTextView;
        this.appVersionTextView = appVersionTextView;
        this.content = content;
        this.timeView = timeView;
        this.durationView = durationView;
        this.counterView = counterView;
        this.uploadButton = uploadButton;
        this.progressBar = progressBar;
        this.thumbnailView = thumbnailView;
        this.qrTitleTextView = qrTitleTextView;
        this.retryButton = retryButton;
        this.statusTextView = statusTextView;
        this.transferButton = transferButton;
        this.updateButton = updateButton;
        this.updateProgress = updateProgress;
    }
}
