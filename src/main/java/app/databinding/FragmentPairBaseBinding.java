package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Two fragment containers, an icon and a divider, all final. They are assigned after the
 * superclass constructor, which receives 0 as its third argument.
 */
public abstract class FragmentPairBaseBinding extends ViewDataBinding {
    public final FragmentContainerView leftFragment;
    public final FragmentContainerView rightFragment;
    public final ImageView iconView;
    public final View divider;

    public FragmentPairBaseBinding(DataBindingComponent component, View view,
                                   FragmentContainerView leftFragment, FragmentContainerView rightFragment,
                                   ImageView iconView, View divider) {
        super(component, view, 0);
        this.leftFragment = leftFragment;
        this.rightFragment = rightFragment;
        this.iconView = iconView;
        this.divider = divider;
    }
}
