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

/**
 * Mode 0 is the confirm handler; any other mode takes a Contacts value and loads its sale QR
 * image.
 */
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
                Intrinsics.checkNotNullParameter(((ConfirmationDialogFragment)arg), "it");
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
                // only non-empty text reaches the callback before dismiss runs.
                if(s != null && s.length() != 0) {
                    inputFragment.callback.invoke(s);
                    inputFragment.dismiss();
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
                ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(inputFragment).load(contacts0.saleQRUrl).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true)).listener(new QrVisibilityAction(inputFragment, 2)).into(((ImageView)inputFragment.imageLazy.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
