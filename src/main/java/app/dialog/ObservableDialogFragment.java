/*
 * Backs a progress dialog with two observables held here: progress, and the message bound as the
 * title. bindContent wires the message into the generated binding and hands it the progress model.
 * It also makes the cancel button run cancelListener and then dismiss. setMessage swaps the
 * message and notifies the field's callbacks.
 */
package app.dialog;

import org.syrolio.box.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressDialogBindingImpl;
import kotlin.jvm.functions.Function0;

public final class ObservableDialogFragment extends BindingDialogFragment {
    /**
     * Passed to the binding as its progress model; changes made through it reach the bound views.
     */
    public final ObservableInt progress = new ObservableInt();
    public final ObservableField<String> observableMessage = new ObservableField<>();

    public ObservableDialogFragment() {
        super(R.layout.dialog_linear_progress);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        ProgressDialogBinding progressBinding = (ProgressDialogBinding) binding;
        ObservableField<String> message = this.observableMessage;
        ProgressDialogBindingImpl bindingImpl = (ProgressDialogBindingImpl) progressBinding;
        // Registers the field under id 0 so its later changes mark the binding dirty and trigger a
        // rebind.
        bindingImpl.updateRegistration(0, message);
        // Dirty flag 1 is set only under the binding's lock, so concurrent changes to dirtyFlags
        // are not lost.
        bindingImpl.mTitle = message;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
        progressBinding.setProgressModel(this.progress);
        // Runs cancelListener, then dismiss, which in turn fires dismissListener through
        // onDismiss.
        progressBinding.cancelButton.setOnClickListener(view -> {
            if (cancelListener != null) {
                ((Function0) cancelListener).invoke();
            }
            dismiss();
        });
    }

    public final void setMessage(String msg) {
        ObservableField<String> message = this.observableMessage;
        // A reference check, not equals: an equal but distinct string still stores and notifies.
        if (msg != message.mValue) {
            message.mValue = msg;
            PropertyChangeRegistry callbacks;
            synchronized (message) {
                callbacks = message.mCallbacks;
                // Before bindContent registers the field there are no callbacks, so the value is
                // kept and nobody is notified.
                if (callbacks == null) {
                    return;
                }
            }
            callbacks.notifyChange(0, message);
        }
    }
}
