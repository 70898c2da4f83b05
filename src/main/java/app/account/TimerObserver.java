package app.account;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.DualInputBaseBinding;
import app.dialog.MessageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body for VerifyFragment; kind 0 expects a Long, any other kind ignores its Unit
 * argument.
 */
public final class TimerObserver extends Lambda implements Function1 {

    public final int kind;

    public final VerifyFragment fragment;

    public TimerObserver(VerifyFragment verifyFragment, int v) {
        super(1);
        this.kind = v;
        this.fragment = verifyFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // Value is in seconds; a null value fails the non-null check below.
                Long l = (Long) object;
                BaseBindingFragment fr = fragment;
                ViewDataBinding vdb = fr.binding;
                Intrinsics.checkNotNull(vdb);
                DualInputBaseBinding dualInputBaseBinding = (DualInputBaseBinding) vdb;
                Intrinsics.checkNotNull(l);
                // The button is enabled only once the countdown reaches zero or below. For
                // example, 42 keeps it disabled and labels it "42 s".
                dualInputBaseBinding.firstButton.setEnabled(l <= 0);
                if (l <= 0) {
                    vdb = fr.binding;
                    Intrinsics.checkNotNull(vdb);
                    ((DualInputBaseBinding) vdb).firstButton.setText(2131952017);
                } else {
                    vdb = fr.binding;
                    Intrinsics.checkNotNull(vdb);
                    dualInputBaseBinding = (DualInputBaseBinding) vdb;
                    String msg = l + " s";
                    dualInputBaseBinding.firstButton.setText(msg);
                }
                return Unit.INSTANCE;
            // Ignores the value and shows a message dialog. Using the child fragment manager ties
            // the dialog to this fragment.
            default:
                Unit unit = (Unit) object;
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.messageResId = 2131951848;
                Fragment host = fragment;
                String string = host.getString(2131951849);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                messageDialogFragment.message = string;
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 5);
                return Unit.INSTANCE;
        }
    }
}
