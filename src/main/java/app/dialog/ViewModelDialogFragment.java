package app.dialog;

import org.syrolio.box.R;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.auth2.ContactsViewModel;
import app.auth2.LoadContactsCoroutine;
import app.auth2.BaseViewModel;
import app.databinding.DialogButtonsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Confirmation dialog whose content shows an image loaded from the contacts view model.
 */
public final class ViewModelDialogFragment extends ConfirmationDialogFragment {
    public final Function0 closeAction;
    /**
     * A synchronized lazy, so one instance is resolved even under concurrent reads. It is first
     * read in bindViews.
     */
    public final Object viewModel;      // Lazy<ContactsViewModel>
    public final Lazy imageView;  // Lazy<ImageView>

    public ViewModelDialogFragment(Function0 closeAction) {
        super(null, null);
        this.closeAction = closeAction;
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewLookupLambda(this, 1));

        ViewLookupLambda imageLookup = new ViewLookupLambda(this, 0);
        // Must not be read before bindViews has inflated contentView, because its lookup requires
        // a non-null contentView.
        this.imageView = LazyKt.lazy(imageLookup);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        String contactsTitle = getString(R.string.contacts_title);
        Intrinsics.checkNotNullExpressionValue(contactsTitle, "getString(...)");
        title = contactsTitle;

        String okText = getString(R.string.button_ok);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");

        FragmentLambda dismissAction = new FragmentLambda(this, 0);
        // Setting both texts makes both buttons visible. The confirm listener (kind 0) only calls
        // dismiss. The cancel listener (kind 1) runs closeAction first.
        confirmText = okText;
        confirmListener = dismissAction;
        String closeText = getString(R.string.button_close);
        Intrinsics.checkNotNullExpressionValue(closeText, "getString(...)");

        FragmentLambda closeListener = new FragmentLambda(this, 1);
        cancelText = closeText;
        cancelAction = closeListener;
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        bindViews((DialogButtonsBinding) binding);
    }

    @Override
    public final int getContentLayoutRes() {
        // Non-zero, so the parent inflates this layout into contentFrame and sets contentView,
        // which the imageView lookup depends on.
        return R.layout.view_end_subscription;
    }

    @Override
    public final void bindViews(DialogButtonsBinding binding) {
        super.bindViews(binding);

        // Reload the image whenever the contacts change, then start the view model's work.
        MutableLiveData contactData = ((ContactsViewModel) ((Lazy) viewModel).getValue()).contacts;
        LifecycleOwner owner = getViewLifecycleOwner();
        FragmentLambda qrLoader = new FragmentLambda(this, 2);
        // Kind 1 makes FunctionObserver cast its delegate to FragmentLambda, so the kind and the
        // lambda type must match.
        FunctionObserver functionObserver = new FunctionObserver(qrLoader, 1);
        // Tied to the owner returned by getViewLifecycleOwner(). Each new contacts value reloads the QR image into
        // imageView.
        contactData.observe(owner, functionObserver);

        // Reads the same lazy instance, so the launched work and the observer share one view
        // model.
        ContactsViewModel contactsViewModel = (ContactsViewModel) ((Lazy) viewModel).getValue();
        BaseViewModel.launchInScope(contactsViewModel, new LoadContactsCoroutine(contactsViewModel, null));
    }
}
