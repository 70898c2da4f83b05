package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of view_end_subscription: the mapper checks its views; it binds no expressions. */
public final class ViewEndSubscriptionBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.thumbnailView, 1);
    }

    public ViewEndSubscriptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
