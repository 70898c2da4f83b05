/*
 * Base binding that keeps thirteen child views of one layout. Among them are a
 * FocusControlConstraintLayout, a fragment container, a card with a search input, and several
 * plain View overlays. Each is a public final field assigned once in the constructor, after the
 * root is passed to ViewDataBinding with no observable fields. FocusBinding extends it with the
 * dirty-flag logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.syrolio.box.presentation.widget.FocusControlConstraintLayout;

public abstract class AbstractFocusBinding extends ViewDataBinding {

    public final View backgroundView;

    public final ImageView accountImageView;

    public final FragmentContainerView fragmentContainer;

    public final View headBlackout1;

    public final View headBlackout2;

    public final View bottomView;

    /**
     * Typed as FocusControlConstraintLayout rather than a plain ConstraintLayout, so callers can
     * use that class's own methods without a cast.
     */
    public final FocusControlConstraintLayout focusLayout;

    public final View overlayView;

    public final CardView cardView;

    public final EditText searchEditText;

    public final ImageView searchImageView;

    public final View dividerView;

    public final ImageView settingsImageView;

    public AbstractFocusBinding(DataBindingComponent _bindingComponent, View _root
        , View backgroundView, ImageView accountImageView, FragmentContainerView fragmentContainer, View headBlackout1, View headBlackout2, View bottomView, FocusControlConstraintLayout focusLayout, View overlayView, CardView cardView, EditText searchEditText, ImageView searchImageView, View dividerView, ImageView settingsImageView) {
        // The parameter order differs from the field declaration order and each argument is
        // matched by name, so callers must pass the views in parameter order.
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.accountImageView = accountImageView;
        this.fragmentContainer = fragmentContainer;
        this.headBlackout1 = headBlackout1;
        this.headBlackout2 = headBlackout2;
        this.bottomView = bottomView;
        this.focusLayout = focusLayout;
        this.overlayView = overlayView;
        this.cardView = cardView;
        this.searchEditText = searchEditText;
        this.searchImageView = searchImageView;
        this.dividerView = dividerView;
        this.settingsImageView = settingsImageView;
    }
}
