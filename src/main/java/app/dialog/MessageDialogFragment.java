package app.dialog;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.P_2;

import app.databinding.DialogButtonsBinding;
import app.flow.LambdaHandler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import org.syrolio.box.R;

import y5.Z_2;

public final class MessageDialogFragment extends ConfirmationDialogFragment implements CoroutineScope {
    public final Z_2 dataHolder;
    public final CoroutineContext coroutineContext;
    public String message2;
    public int messageResId;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void bindContent(ViewDataBinding viewBinding) {
        bindViews((DialogButtonsBinding) viewBinding);
    }

    @Override
    public final void bindViews(DialogButtonsBinding viewBinding) {
        super.bindViews(viewBinding);
        String str = null;
        int i = this.messageResId;
        // A nonzero resource id takes priority over message2. When neither is set, the message
        // view gets null text.
        if (i != 0) {
            str = N(i);
        } else {
            String str2 = this.message2;
            if (str2 != null) {
                str = str2;
            }
        }
        viewBinding.messageView.setText(str);
    }

    public final void setMessage(String message) {
        this.message2 = message;
    }

    public final void showDialog(P_2 manager, int i) {
        // Starts AutoDismissTask with i before the dialog is shown.
        y5.y_2.j(this, y5.F_2.b, new AutoDismissTask(i, this, null), 2);
        show(manager);
    }

    @Override
    public final void Z(Bundle bundle) {
        super.Z(bundle);
        String okText = N(R.string.dialog_button_ok);
        LambdaHandler lambdaHandler = new LambdaHandler(this, 9);
        this.positiveButtonText = okText;
        this.positiveButtonListener = lambdaHandler;
    }

    @Override
    public final void b0() {
        // dataHolder is the same object combined into coroutineContext at construction, so b0 acts
        // on this fragment's coroutine context.
        this.dataHolder.b(null);
        this.Z = true;
    }

    public MessageDialogFragment() {
        super(null, null);
        this.dataHolder = new Z_2(null);
        F5.e defaultScheduler = y5.F_2.a;
        z5.c_2 mainDispatcher = D5.o_2.a;
        // Coroutines launched from this fragment run with mainDispatcher combined with dataHolder.
        this.coroutineContext = a.a_2.t(mainDispatcher, this.dataHolder);
    }
}
