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
    public final CompletableJob job;
    public final CoroutineContext coroutineContext;
    public String messageText;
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
        String text = null;
        int resId = this.messageResId;
        // A nonzero resource id takes priority over messageText. When neither is set, the message
        // view gets null text.
        if (resId != 0) {
            text = getString(resId);
        } else {
            String plainText = this.messageText;
            if (plainText != null) {
                text = plainText;
            }
        }
        viewBinding.titleTextView.setText(text);
    }

    public final void setMessage(String message) {
        this.messageText = message;
    }

    public final void showDialog(FragmentManager manager, int seconds) {
        // Starts AutoDismissTask with seconds before the dialog is shown.
        kotlinx.coroutines.BuildersKt.launch(this, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoDismissTask(seconds, this, null));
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
        // job is the same object combined into coroutineContext at construction, so
        // onDestroy acts on this fragment's coroutine context.
        this.job.cancel(null);
        super.onDestroy();
    }

    public MessageDialogFragment() {
        super(null, null);
        this.job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Coroutines launched from this fragment run with mainDispatcher combined with job.
        this.coroutineContext = mainDispatcher.plus(this.job);
    }
}
