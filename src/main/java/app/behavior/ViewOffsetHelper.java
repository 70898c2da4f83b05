package app.behavior;

import android.view.View;

/** The view a ViewOffsetBehavior moves, with the top and left it had after its last layout. */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
