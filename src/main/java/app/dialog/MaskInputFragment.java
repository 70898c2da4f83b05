/*
 * Dialog that asks for a masked code and shows an image next to it. onCreate sets the title and
 * puts SubmitAction mode 0 on the confirm button. bindViews finds the MaskEditText, observes
 * ContactsViewModel.contacts so each value loads its saleQRUrl through SubmitAction mode 1, and
 * launches LoadContactsCoroutine in the view model's scope. A non-empty unmasked code goes to the
 * callback given to the constructor.
 */
package app.dialog;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.syrolio.box.presentation.widget.MaskEditText;

import app.auth2.BaseViewModel;
import app.auth2.ContactsViewModel;
import app.auth2.LoadContactsCoroutine;
import app.databinding.DialogButtonsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.list.DelegatingFunction;

public final class MaskInputFragment extends ConfirmationDialogFragment {
    public MaskEditText maskedInput;
    /**
     * Resolves from contentView on first read and caches it, so it must not be read before
     * bindViews has set contentView.
     */
    public final Lazy imageLazy;
    public final DelegatingFunction callback;
    /**
     * Typed as Object but holds a Lazy of ContactsViewModel; bindViews casts it back on each use.
     */
    public final Object viewModelLazy;

    public MaskInputFragment(DelegatingFunction callback) {
        super(null, null);
        this.callback = callback;
        // Both lazies resolve nothing until read, so constructing the fragment needs no attached
        // context.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewLazyProvider(this, 1));
        ViewLazyProvider imageProvider = new ViewLazyProvider(this, 0);
        this.imageLazy = LazyKt.lazy(imageProvider);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String codeTitle = this.getString(R.string.activation_code_title);
        Intrinsics.checkNotNullExpressionValue(codeTitle, "getString(...)");
        // Replaces the null title passed to the superclass constructor.
        this.title = codeTitle;
        String confirmLabel = this.getString(R.string.button_confirm);
        Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");
        SubmitAction submitAction = new SubmitAction(this, 0);
        this.confirmText = confirmLabel;
        this.confirmListener = submitAction;
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        this.bindViews(((DialogButtonsBinding)binding));
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.view_renew_subscription;
    }

    @Override
    public final void bindViews(DialogButtonsBinding binding) {
        super.bindViews(binding);
        View content = this.contentView;
        // Null when contentView or inputText is missing; SubmitAction mode 0 then treats the code
        // as empty.
        this.maskedInput = content != null ? (MaskEditText)content.findViewById(R.id.inputText) : null;
        Object lazy = this.viewModelLazy;
        androidx.lifecycle.MutableLiveData contacts = ((ContactsViewModel)((Lazy)lazy).getValue()).contacts;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        SubmitAction showQr = new SubmitAction(this, 1);
        // Bound to the getViewLifecycleOwner() owner; every contacts value triggers a QR image load through
        // SubmitAction mode 1.
        contacts.observe(owner, new FunctionObserver(showQr, 2));
        // Same instance as the one observed above, since the Lazy caches its first value.
        ContactsViewModel viewModel = (ContactsViewModel)((Lazy)lazy).getValue();
        viewModel.getClass();
        BaseViewModel.launchInScope(viewModel, new LoadContactsCoroutine(viewModel, null));
    }
}
