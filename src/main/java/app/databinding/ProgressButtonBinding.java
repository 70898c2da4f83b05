/*
 * Declares final references to the views of a progress button layout: its three buttons, error
 * text, thumbnail and circular progress indicator, each assigned once by the constructor. The
 * activation screen binding holds an instance of this type as its include. It forwards rebinds,
 * pending checks and the lifecycle owner to that instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final Button activateButton;

    public final TextView errorTextView;

    public final Button backButton;

    public final ImageView thumbnailView;

    public final Button retryButton;

    public final CircularProgressIndicator progressBar;

    /**
     * activateButton, backButton and retryButton share a type, so a swapped argument still compiles but
     * wires the wrong button.
     */
    public ProgressButtonBinding(DataBindingComponent _bindingComponent, View _root, Button activateButton, TextView errorTextView, Button backButton, ImageView thumbnailView, Button retryButton, CircularProgressIndicator progressBar) {
        // Zero observable fields are registered for this binding itself.
        super(_bindingComponent, _root, 0);
        this.activateButton = activateButton;
        this.errorTextView = errorTextView;
        this.backButton = backButton;
        this.thumbnailView = thumbnailView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

}
