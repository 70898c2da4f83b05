/*
 * Handles two VerifyFragment LiveData streams as one-argument callbacks selected by kind. Kind 0
 * turns a remaining-seconds count into the first button's enabled state and label. Any other kind
 * ignores its value and shows the code-sent message dialog. Both read the fragment's binding or
 * child manager, so they rely on VerifyFragment observing with its view lifecycle owner.
 */
package app.account;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.DualInputBaseBinding;
import app.dialog.MessageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerObserver extends Lambda implements Function1 {

    public final int kind;

    public final VerifyFragment fragment;

    public TimerObserver(VerifyFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // A null value fails the check below. Example: 12 disables the button and shows
                // "12 s", while 0 or a negative count enables it and shows the send-code label.
                Long seconds = (Long) object;
                BaseBindingFragment verifyFragment = fragment;
                ViewDataBinding binding = verifyFragment.binding;
                Intrinsics.checkNotNull(binding);
                DualInputBaseBinding dualInputBaseBinding = (DualInputBaseBinding) binding;
                Intrinsics.checkNotNull(seconds);
                dualInputBaseBinding.firstButton.setEnabled(seconds <= 0);
                if (seconds <= 0) {
                    binding = verifyFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DualInputBaseBinding) binding).firstButton.setText(R.string.button_label_send_code);
                } else {
                    binding = verifyFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    dualInputBaseBinding = (DualInputBaseBinding) binding;
                    String msg = seconds + " s";
                    dualInputBaseBinding.firstButton.setText(msg);
                }
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) object;
                // Both the title resource and the text are set before the dialog is shown in the
                // fragment's child fragment manager.
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.messageResId = R.string.dialog_title_pairing_code;
                Fragment host = fragment;
                String string = host.getString(R.string.message_pairing_code_sent);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                messageDialogFragment.message = string;
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 5);
                return Unit.INSTANCE;
        }
    }
}
