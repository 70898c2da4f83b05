package app.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogButtonsBinding;
import org.syrolio.box.R;

public final class EditTextFragment extends ConfirmationDialogFragment {
    public EditText inputField;

    public EditTextFragment() {
        // Passes 3. Bit 0 is set, so the first superclass argument is null whatever title holds.
        this(3, null);
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_edit_text;
    }

    @Override
    public final void bindContent(ViewDataBinding viewBinding) {
        bindViews((DialogButtonsBinding) viewBinding);
    }

    @Override
    public final void bindViews(DialogButtonsBinding viewBinding) {
        super.bindViews(viewBinding);
        View view = contentView;
        // inputField stays null when there is no content view, so check it before reading it.
        this.inputField = view != null ? (EditText) view.findViewById(R.id.editText) : null;
    }

    /**
     * With bit 0 of flags set, title is ignored and null is passed. For example, flags=3 gives null, while
     * flags=2 passes title through.
     */
    public EditTextFragment(int flags, String title) {
        super((flags & 1) != 0 ? null : title, null);
    }

}
