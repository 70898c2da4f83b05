/*
 * Two callbacks for MaskInputFragment, picked by mode. Mode 0 is the confirm handler: it reads the
 * unmasked text from maskedInput and either passes it to the fragment's callback and dismisses, or
 * shows the keyboard again. Any other mode takes a Contacts value and loads its saleQRUrl into the
 * fragment's image view with Glide, skipping disk and memory caches, with QrVisibilityAction mode
 * 2 as the request listener.
 */
package app.dialog;

import android.widget.ImageView;

import app.auth3.Contacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;
import org.syrolio.box.presentation.widget.MaskEditText;

public final class SubmitAction extends Lambda implements Function1 {
    public final int mode;
    public final MaskInputFragment fragment;

    public SubmitAction(MaskInputFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                // The argument is only null-checked; the work is done on the fragment field.
                Intrinsics.checkNotNullParameter(((ConfirmationDialogFragment)arg), "it");
                MaskInputFragment inputFragment = this.fragment;
                MaskEditText maskedInput = inputFragment.maskedInput;
                String code;
                if(maskedInput != null) {
                    code = maskedInput.getUnMaskedText();
                }
                else {
                    code = null;
                }

                // Null or empty unmasked text keeps the dialog open and brings the keyboard back;
                // only non-empty text reaches the callback before dismiss runs.
                if(code != null && code.length() != 0) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    inputFragment.callback.invoke(code);
                    inputFragment.dismiss();
                }
                else {
                    MaskEditText keyboardTarget = inputFragment.maskedInput;
                    if(keyboardTarget != null) {
                        ViewUtils.showKeyboard(keyboardTarget);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Contacts contacts = (Contacts)arg;
                MaskInputFragment inputFragment = this.fragment;
                ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(inputFragment).load(contacts.saleQRUrl).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true)).listener(new QrVisibilityAction(inputFragment, 2)).into(((ImageView)inputFragment.imageLazy.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
