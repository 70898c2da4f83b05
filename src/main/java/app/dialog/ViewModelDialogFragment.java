package app.dialog;

import android.os.Bundle;

import androidx.databinding.k_2;
import androidx.fragment.app.Y_2;
import androidx.lifecycle.z_2;
import app.auth2.ContactsViewModel;
import app.auth2.ContactsViewModelCoroutine;
import app.auth2.ViewModelLauncher;
import app.databinding.DialogButtonsBinding;
import app.kotlin.Intrinsics;
import app.kotlin.types.Lazy;
import app.kotlin.types.LazyHolder;
import app.kotlin.types.LazyMode;
import app.session.LazyProvider;

/**
 * Confirmation dialog whose content shows an image loaded from the contacts view model.
 */
public final class ViewModelDialogFragment extends ConfirmationDialogFragment {
    public final LazyProvider component;
    /**
     * A synchronized lazy, so one instance is resolved even under concurrent reads. It is first
     * read in bindViews.
     */
    public final Object viewModel;      // Lazy<ContactsViewModel>
    public final LazyHolder imageView;  // Lazy<ImageView>

    public ViewModelDialogFragment(LazyProvider lazyProvider) {
        super(null, null);
        this.component = lazyProvider;
        this.viewModel = com.bumptech.glide.d_2.q(LazyMode.SYNCHRONIZED, new ViewLookupLambda(this, 1));

        ViewLookupLambda imageLookup = new ViewLookupLambda(this, 0);
        // Must not be read before bindViews has inflated contentView, because its lookup requires
        // a non-null contentView.
        this.imageView = new LazyHolder(imageLookup);
    }

    @Override
    public final void Z(Bundle savedInstance) {
        super.Z(savedInstance);
        String N = N(2131951716);
        Intrinsics.checkNotNullExpressionValue(N, "getString(...)");
        title = N;

        String N2 = N(2131951984);
        Intrinsics.checkNotNullExpressionValue(N2, "getString(...)");

        FragmentLambda fn = new FragmentLambda(this, 0);
        // Setting both texts makes both buttons visible. The confirm listener (kind 0) only calls
        // t0. The cancel listener (kind 1) clears component first.
        confirmText = N2;
        confirmListener = fn;
        String N3 = N(2131951714);
        Intrinsics.checkNotNullExpressionValue(N3, "getString(...)");

        FragmentLambda fl = new FragmentLambda(this, 1);
        cancelText = N3;
        cancelListener2 = fl;
    }

    @Override
    public final void bindContent(k_2 binding) {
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
        z_2 contactData = ((ContactsViewModel) ((Lazy) viewModel).getValue()).contacts;
        Y_2 owner = P();
        FragmentLambda ff = new FragmentLambda(this, 2);
        // Kind 1 makes FunctionObserver cast its delegate to FragmentLambda, so the kind and the
        // lambda type must match.
        FunctionObserver functionObserver = new FunctionObserver(ff, 1);
        // Tied to the owner returned by P(). Each new contacts value reloads the QR image into
        // imageView.
        contactData.e(owner, functionObserver);

        // Reads the same lazy instance, so the launched work and the observer share one view
        // model.
        ContactsViewModel contactsViewModel = (ContactsViewModel) ((Lazy) viewModel).getValue();
        ViewModelLauncher.launch(contactsViewModel, new ContactsViewModelCoroutine(contactsViewModel, null));
    }
}
