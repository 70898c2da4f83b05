package app.dialog;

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
    public final Function0 component;
    /**
     * A synchronized lazy, so one instance is resolved even under concurrent reads. It is first
     * read in bindViews.
     */
    public final Object viewModel;      // Lazy<ContactsViewModel>
    public final Lazy imageView;  // Lazy<ImageView>

    public ViewModelDialogFragment(Function0 lazyProvider) {
        super(null, null);
        this.component = lazyProvider;
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewLookupLambda(this, 1));

        ViewLookupLambda imageLookup = new ViewLookupLambda(this, 0);
        // Must not be read before bindViews has inflated contentView, because its lookup requires
        // a non-null contentView.
        this.imageView = LazyKt.lazy(imageLookup);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        String N = getString(2131951716);
        Intrinsics.checkNotNullExpressionValue(N, "getString(...)");
        title = N;

        String N2 = getString(2131951984);
        Intrinsics.checkNotNullExpressionValue(N2, "getString(...)");

        FragmentLambda fn = new FragmentLambda(this, 0);
        // Setting both texts makes both buttons visible. The confirm listener (kind 0) only calls
        // dismiss. The cancel listener (kind 1) runs component first.
        confirmText = N2;
        confirmListener = fn;
        String N3 = getString(2131951714);
        Intrinsics.checkNotNullExpressionValue(N3, "getString(...)");

        FragmentLambda fl = new FragmentLambda(this, 1);
        cancelText = N3;
        cancelAction = fl;
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        bindViews((DialogButtonsBinding) binding);
    }

    @Override
    public final int getContentLayoutRes() {
        // Non-zero, so the parent inflates this layout into contentFrame and sets contentView,
        // which the imageView lookup depends on.
        return 2131624174;
    }

    @Override
    public final void bindViews(DialogButtonsBinding binding) {
        super.bindViews(binding);

        // Reload the image whenever the contacts change, then start the view model's work.
        MutableLiveData contactData = ((ContactsViewModel) ((Lazy) viewModel).getValue()).contacts;
        LifecycleOwner owner = getViewLifecycleOwner();
        FragmentLambda ff = new FragmentLambda(this, 2);
        // Kind 1 makes FunctionObserver cast its delegate to FragmentLambda, so the kind and the
        // lambda type must match.
        FunctionObserver functionObserver = new FunctionObserver(ff, 1);
        // Tied to the owner returned by getViewLifecycleOwner(). Each new contacts value reloads the QR image into
        // imageView.
        contactData.observe(owner, functionObserver);

        // Reads the same lazy instance, so the launched work and the observer share one view
        // model.
        ContactsViewModel contactsViewModel = (ContactsViewModel) ((Lazy) viewModel).getValue();
        BaseViewModel.launchInScope(contactsViewModel, new LoadContactsCoroutine(contactsViewModel, null));
    }
}
