/*
 * Declares final references to the image and text views of a header item and to its root layout.
 * The constructor assigns each one once from arguments the subclass passes in. The base binding
 * gets zero observable fields, so nothing is registered for change notifications.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Four ImageView and three TextView parameters share their types, so a swapped argument still
     * compiles but wires the wrong view.
     */
    public ItemHeaderBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView avatarView, TextView nameView, ImageView badgeView, ImageView starView, ImageView chevronView, TextView metaView, TextView hintView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.badgeView = badgeView;
        this.starView = starView;
        this.chevronView = chevronView;
        this.metaView = metaView;
        this.hintView = hintView;
    }

    public final ImageView avatarView;

    public final TextView nameView;

    public final ImageView badgeView;

    public final ImageView starView;

    public final ImageView chevronView;

    public final TextView metaView;

    public final TextView hintView;

}
