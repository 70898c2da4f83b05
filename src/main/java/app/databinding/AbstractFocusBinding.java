package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.syrolio.box.presentation.widget.FocusControlConstraintLayout;

/**
 * Binding base holding thirteen views of one layout.
 */
public abstract class AbstractFocusBinding extends ViewDataBinding {

    public final View backgroundView;

    public final ImageView imageView;

    public final FragmentContainerView fragmentContainer;

    public final View separatorView;

    public final View topView;

    public final View bottomView;

    public final FocusControlConstraintLayout focusLayout;

    public final View overlayView;

    public final CardView cardView;

    public final EditText searchEditText;

    public final ImageView clearImageView;

    public final View dividerView;

    public final ImageView arrowImageView;

    /**
     * Arguments are assigned by name, so callers must pass views in this parameter order, which
     * differs from the field declaration order.
     */
    public AbstractFocusBinding(DataBindingComponent _bindingComponent, View _root
        , View backgroundView, ImageView imageView, FragmentContainerView fragmentContainer, View separatorView, View topView, View bottomView, FocusControlConstraintLayout focusLayout, View overlayView, CardView cardView, EditText searchEditText, ImageView clearImageView, View dividerView, ImageView arrowImageView) {
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.separatorView = separatorView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.focusLayout = focusLayout;
        this.overlayView = overlayView;
        this.cardView = cardView;
        this.searchEditText = searchEditText;
        this.clearImageView = clearImageView;
        this.dividerView = dividerView;
        this.arrowImageView = arrowImageView;
    }
}
