package app.dialog;

import android.widget.ImageView;

import app.auth3.Contacts;
import app.flow.Unit;
import app.function.Function1;
import app.image.CachePolicy;
import app.internal.FunctionBase;
import app.internal.Intrinsics;
import app.util.ViewUtils;
import org.syrolio.box.presentation.widget.MaskEditText;

/**
 * Mode 0 is the confirm handler; any other mode takes a Contacts value and loads its sale QR
 * image.
 */
public final class SubmitAction extends FunctionBase implements Function1 {
    public final int mode;
    public final MaskInputFragment fragment;

    public SubmitAction(MaskInputFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(((BaseDialogFragment)arg), "it");
                MaskInputFragment inputFragment = this.fragment;
                MaskEditText maskEditText0 = inputFragment.maskedInput;
                String s;
                if(maskEditText0 != null) {
                    s = maskEditText0.getUnMaskedText();
                }
                else {
                    s = null;
                }

                // Null or empty unmasked text keeps the dialog open and brings the keyboard back;
                // only non-empty text reaches the callback before t0 runs.
                if(s != null && s.length() != 0) {
                    inputFragment.callback.invoke(s);
                    inputFragment.t0(false, false);
                }
                else {
                    MaskEditText maskEditText1 = inputFragment.maskedInput;
                    if(maskEditText1 != null) {
                        ViewUtils.showKeyboard(maskEditText1);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // The request uses saleQRUrl and targets the ImageView from imageLazy. That lazy
                // resolves on first use and throws if contentView is still null.
                Contacts contacts0 = (Contacts)arg;
                MaskInputFragment inputFragment = this.fragment;
                ((com.bumptech.glide.k_2)((com.bumptech.glide.k_2)com.bumptech.glide.b_2.d(inputFragment).n(contacts0.saleQRUrl).f(CachePolicy.PRESET))
                        .r()).C(new QrVisibilityAction(inputFragment, 2)).A(((ImageView)inputFragment.imageLazy.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
