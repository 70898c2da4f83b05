/*
 * Base binding holding fifteen views of one screen: seven text views, four buttons, two progress
 * bars, an image view and a ConstraintLayout container. The constructor passes the root to
 * ViewDataBinding with zero observable fields and copies each argument into its public final
 * field. The parameter order differs from the declaration order, so callers must follow the
 * parameter list rather than the field list when passing views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final Button updateButton;

    public final Button contactsButton;

    public final TextView qrTitleTextView;

    public final TextView firmwareTextView;

    public final ConstraintLayout content;

    public final TextView expireTextView;

    /**
     * This is a separate view from progressBar below. The constructor takes updateProgress as its
     * fifteenth and last view argument, and progressBar as its eighth, so swapping them would wire
     * the wrong bar.
     */
    public final ProgressBar updateProgress;

    public final ProgressBar progressBar;

    public final TextView statusTextView;

    public final Button logOutButton;

    public final TextView appVersionTextView;

    public final TextView deviceIdTextView;

    public final TextView emailTextView;

    public final Button activationCodeButton;

    public final ImageView thumbnailView;

    public AbstractProgressBinding(DataBindingComponent _bindingComponent, View _root
        , TextView deviceIdTextView, TextView appVersionTextView, ConstraintLayout content, TextView emailTextView, TextView expireTextView, TextView firmwareTextView, Button logOutButton, ProgressBar progressBar, ImageView thumbnailView, TextView qrTitleTextView, Button activationCodeButton, TextView statusTextView, Button contactsButton, Button updateButton, ProgressBar updateProgress) {
        // A local field count of 0 means no observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.deviceIdTextView = deviceIdTextView;
        this.appVersionTextView = appVersionTextView;
        this.content = content;
        this.emailTextView = emailTextView;
        this.expireTextView = expireTextView;
        this.firmwareTextView = firmwareTextView;
        this.logOutButton = logOutButton;
        this.progressBar = progressBar;
        this.thumbnailView = thumbnailView;
        this.qrTitleTextView = qrTitleTextView;
        this.activationCodeButton = activationCodeButton;
        this.statusTextView = statusTextView;
        this.contactsButton = contactsButton;
        this.updateButton = updateButton;
        this.updateProgress = updateProgress;
    }
}
