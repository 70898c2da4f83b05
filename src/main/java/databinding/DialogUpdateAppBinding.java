/*
 * Describes the update dialog's views for data binding: a title, the current and new version
 * texts, a message and an update button. It keeps no direct view fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.syrolio.box.R;

/** Binding of dialog_update_app: the mapper checks its views; it binds no expressions. */
public final class DialogUpdateAppBinding extends ExpressionlessBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.currentVersionTextView, 2);
        VIEW_IDS.put(R.id.newVersionTextView, 3);
        VIEW_IDS.put(R.id.messageTextView, 4);
        VIEW_IDS.put(R.id.updateButton, 5);
    }

    /**
     * The caller chooses localFieldCount, and ExpressionlessBinding ignores every field change
     * anyway.
     */
    public DialogUpdateAppBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
