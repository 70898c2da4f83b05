package app.dialog;

import android.widget.ImageView;

import app.auth3.Contacts;
import app.function.Function1;
import app.kotlin.FunctionBase;
import app.kotlin.Intrinsics;
import app.kotlin.types.Unit;
import app.session.LazyProvider;

/**
 * Callbacks of ViewModelDialogFragment, picked by kind: the confirm action, the cancel action
 * and the handler for new contacts data.
 */
public final class FragmentLambda extends FunctionBase implements Function1 {
    /**
     * Kinds 0 and 1 expect the dialog as argument, as DialogButtonListener passes it. Any other
     * kind expects Contacts.
     */
    public final int kind;
    public final ViewModelDialogFragment fragment;

    public FragmentLambda(ViewModelDialogFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit;
        switch (kind) {
            case 0: {
                // A wrong argument type throws ClassCastException, and a null argument fails the
                // not-null check.
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) obj, "it");
                fragment.t0(false, false);
                unit = Unit.INSTANCE;
                break;
            }
            case 1:  {
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) obj, "it");
                // Only kind 1 clears the provider, and it does so before t0.
                LazyProvider lazyProvider = fragment.component;
                lazyProvider.clear();

                fragment.t0(false, false);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Reads the lazy imageView at this point. contentView must already be inflated,
                // otherwise ViewLookupLambda fails its not-null check.
                Contacts contacts = (Contacts) obj;
                ViewModelDialogFragment fragment = this.fragment;

                ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(fragment)
                        .n(contacts.saleQRUrl)
                        .f(e2.j_2.b))
                        .r())
                        .C(new QrVisibilityAction(fragment, 1))
                        .A((ImageView) fragment.imageView.getValue());
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
