package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds six child views, all final and set once in the constructor.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final Button button;

    public final TextView titleView;

    public final Button backButton;

    public final ImageView iconView;

    public final Button retryButton;

    public final CircularProgressIndicator progressIndicator;

    /**
     * button, backButton and retryButton share a type, so a swapped argument still compiles but
     * wires the wrong button.
     */
    public ProgressButtonBinding(DataBindingComponent _bindingComponent, View _root, Button button, TextView titleView, Button backButton, ImageView iconView, Button retryButton, CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.titleView = titleView;
        this.backButton = backButton;
        this.iconView = iconView;
        this.retryButton = retryButton;
        this.progressIndicator = progressIndicator;
    }

}
