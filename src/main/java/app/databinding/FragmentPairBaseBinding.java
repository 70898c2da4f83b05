package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Two fragment containers, an icon and a epgView, all final. They are assigned after the
 * superclass constructor, which receives 0 as its third argument.
 */
public abstract class FragmentPairBaseBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainerView;
    public final FragmentContainerView epgFragmentContainer;
    public final ImageView epgHintImageView;
    public final View epgView;

    public FragmentPairBaseBinding(DataBindingComponent component, View view,
                                   FragmentContainerView fragmentContainerView, FragmentContainerView epgFragmentContainer,
                                   ImageView epgHintImageView, View epgView) {
        super(component, view, 0);
        this.fragmentContainerView = fragmentContainerView;
        this.epgFragmentContainer = epgFragmentContainer;
        this.epgHintImageView = epgHintImageView;
        this.epgView = epgView;
    }
}
