package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of dialog_toast: the mapper checks its views; it binds no expressions. */
public final class DialogToastBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.messageTextView, 1);
    }

    public DialogToastBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
