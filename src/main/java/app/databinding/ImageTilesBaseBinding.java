/*
 * Holds three ImageWithTextLayout tiles and a ConstraintLayout as final fields, set once by the
 * constructor after the superclass is built with 0 local observable fields. No setter exists, so a
 * null argument stays null for the object's life.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrolio.box.presentation.widget.ImageWithTextLayout;

public abstract class ImageTilesBaseBinding extends ViewDataBinding {
    public final ImageWithTextLayout firstTile;
    public final ImageWithTextLayout secondTile;
    public final ImageWithTextLayout thirdTile;
    public final ConstraintLayout tileContainer;

    public ImageTilesBaseBinding(DataBindingComponent component, View view,
                                 ImageWithTextLayout firstTile, ImageWithTextLayout secondTile,
                                 ImageWithTextLayout thirdTile, ConstraintLayout tileContainer) {
        super(component, view, 0);
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
        this.tileContainer = tileContainer;
    }
}
