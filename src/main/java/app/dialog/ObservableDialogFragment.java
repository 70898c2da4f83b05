package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.f_2;
import androidx.databinding.g_2;
import androidx.databinding.h;
import androidx.databinding.k_2;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressDialogBindingImpl;
import app.ui.ViewClickListener;

/**
 * Dialog with a progress layout. Its message is pushed through observableMessage, so setMessage
 * updates the shown text without rebinding.
 */
public final class ObservableDialogFragment extends BindingDialogFragment {
    public final g_2 observableTitle = new g_2();
    public final f_2 observableMessage = new f_2();

    public ObservableDialogFragment() {
        super(2131623988);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public final void bindContent(k_2 binding) {
        ProgressDialogBinding progressBinding = (ProgressDialogBinding) binding;
        f_2 message = this.observableMessage;
        ProgressDialogBindingImpl bindingImpl = (ProgressDialogBindingImpl) progressBinding;
        bindingImpl.q(0, message);
        // Dirty flag 1 is set only under the binding's lock, so concurrent changes to mDirtyFlags
        // are not lost.
        bindingImpl.mMessage = message;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.a(4);
        bindingImpl.n();
        // The title field is handed over through the binding's setter, unlike the message, which
        // is set by hand above.
        progressBinding.setProgressModel(this.observableTitle);
        progressBinding.cancelButton.setOnClickListener(new ViewClickListener(this, 9));
    }

    public final void setMessage(String msg) {
        f_2 message = this.observableMessage;
        if (msg != message.w) {
            message.w = msg;
            h callbacks;
            // The callback list is read under the field's lock but notified outside it. With no
            // callbacks registered, the value is stored and nobody is notified.
            synchronized (message) {
                callbacks = message.v;
                if (callbacks == null) {
                    return;
                }
            }
            callbacks.e(0, message);
        }
    }
}
