package app.dialog;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.DialogButtonsBinding;
import app.flow.LambdaHandler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import org.syrolio.box.R;

import kotlinx.coroutines.CompletableJob;

public final class MessageDialogFragment extends ConfirmationDialogFragment implements CoroutineScope {
    public final CompletableJob dataHolder;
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
            str = getString(i);
        } else {
            String str2 = this.message2;
            if (str2 != null) {
                str = str2;
            }
        }
        viewBinding.titleTextView.setText(str);
    }

    public final void setMessage(String message) {
        this.message2 = message;
    }

    public final void showDialog(FragmentManager manager, int i) {
        // Starts AutoDismissTask with i before the dialog is shown.
        kotlinx.coroutines.BuildersKt.launch(this, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoDismissTask(i, this, null));
        show(manager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String okText = getString(R.string.dialog_button_ok);
        LambdaHandler lambdaHandler = new LambdaHandler(this, 9);
        this.confirmText = okText;
        this.confirmListener = lambdaHandler;
    }

    @Override
    public final void onDestroy() {
        // dataHolder is the same object combined into coroutineContext at construction, so
        // onDestroy acts on this fragment's coroutine context.
        this.dataHolder.cancel(null);
        super.onDestroy();
    }

    public MessageDialogFragment() {
        super(null, null);
        this.dataHolder = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Coroutines launched from this fragment run with mainDispatcher combined with dataHolder.
        this.coroutineContext = mainDispatcher.plus(this.dataHolder);
    }
}
