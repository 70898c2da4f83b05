/*
 * Declares final references to an item's title, icon, container frame and subtitle. The
 * constructor fills each one in once from arguments the subclass supplies. The base binding is
 * created with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentBinding extends ViewDataBinding {

    public final TextView titleView;

    public ItemContentBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, ImageView iconView, FrameLayout container, TextView subtitleView) {
        // The 0 matches the field ids dispatched by onFieldChange() in the subclass, which is none.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * Like the fields below it, this is assigned by the constructor even though it is declared
     * after it.
     */
    public final ImageView iconView;

    public final FrameLayout container;

    public final TextView subtitleView;

}
