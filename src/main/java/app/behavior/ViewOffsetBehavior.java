/*
 * Base coordinator behavior that lets the parent lay out the child, records the laid-out top and
 * left of the helper's view, and then offsets that view by its distance from those recorded
 * positions. Subclasses can override layoutChild to change how the child is placed before the
 * positions are read.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;


public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        // The helper is created once, for the first child laid out, and later calls keep using
        // that view.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        ViewOffsetHelper currentHelper = this.offsetHelper;
        View offsetView = currentHelper.view;
        final int topOffset = 0 - (offsetView.getTop() - currentHelper.layoutTop);
        ViewCompat.offsetTopAndBottom(offsetView, topOffset);
        final int leftOffset = 0 - (offsetView.getLeft() - currentHelper.layoutLeft);
        ViewCompat.offsetLeftAndRight(offsetView, leftOffset);
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
