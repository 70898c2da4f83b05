package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of view_lock_channel: the mapper checks its views; it binds no expressions. */
public final class ViewLockChannelBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.passwordEditText, 1);
    }

    public ViewLockChannelBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
