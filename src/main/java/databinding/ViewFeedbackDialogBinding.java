package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of view_feedback_dialog: the mapper checks its views; it binds no expressions. */
public final class ViewFeedbackDialogBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.selectionRecyclerView, 1);
    }

    public ViewFeedbackDialogBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
