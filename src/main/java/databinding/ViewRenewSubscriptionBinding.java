package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of view_renew_subscription: the mapper checks its views; it binds no expressions. */
public final class ViewRenewSubscriptionBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.inputText, 1);
        VIEW_IDS.put(R.id.thumbnailView, 2);
    }

    public ViewRenewSubscriptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
