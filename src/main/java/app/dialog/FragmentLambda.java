/*
 * Kind 0 dismisses the fragment, and kind 1 runs its closeAction and then dismisses. Any other
 * kind takes a Contacts value and loads its saleQRUrl into the fragment's image view with Glide,
 * skipping both disk and memory caches. Every kind returns Unit.
 */
package app.dialog;

import android.widget.ImageView;

import app.auth3.Contacts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of ViewModelDialogFragment, picked by kind: the confirm action, the cancel action
 * and the handler for new contacts data.
 */
public final class FragmentLambda extends Lambda implements Function1 {
    public final int kind;
    public final ViewModelDialogFragment fragment;

    public FragmentLambda(ViewModelDialogFragment fragment, int kind) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit;
        switch (kind) {
            case 0: {
                // The argument is only cast and null-checked, not used further.
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) obj, "it");
                fragment.dismiss();
                unit = Unit.INSTANCE;
                break;
            }
            case 1:  {
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) obj, "it");
                // Only kind 1 runs the callback, and it does so before dismiss.
                Function0 closeAction = fragment.closeAction;
                // closeAction is invoked without a null check, so the fragment needs a non-null
                // one.
                closeAction.invoke();

                fragment.dismiss();
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Any value that is not a Contacts throws ClassCastException here.
                Contacts contacts = (Contacts) obj;
                ViewModelDialogFragment fragment = this.fragment;

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment)
                        .load(contacts.saleQRUrl)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .skipMemoryCache(true))
                        .listener(new QrVisibilityAction(fragment, 1))
                        .into((ImageView) fragment.imageView.getValue());
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
