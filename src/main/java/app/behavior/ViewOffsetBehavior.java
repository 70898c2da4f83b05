package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.datepicker.l_2;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public l_2 offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Layout runs first so the recorded top and left reflect the new position.
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new l_2(child);
        }
        l_2 helper = this.offsetHelper;
        View view = helper.v;
        helper.w = view.getTop();
        helper.x = view.getLeft();
        l_2 helper2 = this.offsetHelper;
        View view2 = helper2.v;
        // The baseline was just set to the current top, so the offset is 0 - (top - baseline). For
        // example, top 40 with baseline 40 gives 0.
        final int i2 = 0 - (view2.getTop() - helper2.w);
        ViewCompat.offsetTopAndBottom(view2, i2);
        final int i3 = 0 - (view2.getLeft() - helper2.x);
        ViewCompat.offsetLeftAndRight(view2, i3);
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
