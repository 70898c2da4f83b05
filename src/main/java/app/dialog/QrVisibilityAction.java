package app.dialog;

import app.databinding.AbstractProgressBinding;
import app.databinding.ActivateSubscriptionBinding;
import app.payment.PaymentQrFragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class QrVisibilityAction {
    public final int kind;
    public final Object owner;

    public QrVisibilityAction(Object target, int kind) {
        this.kind = kind;
        this.owner = target;
    }

    /**
     * obj is cast to Drawable in every branch, so a value of any other type throws, even though
     * the drawable is never used. Only visibility changes.
     */
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                View qrImageView = ((ActivateSubscriptionBinding) this.owner).activateSubscriptionInclude.timeView;
                // 0 is View.VISIBLE.
                qrImageView.setVisibility(0);
                break;
            }
            case 1: {
                Drawable drawable = (Drawable) obj;
                View qrImageView2 = (ImageView) ((ViewModelDialogFragment) this.owner).imageView.getValue();
                qrImageView2.setVisibility(0);
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) obj;
                View qrImageView3 = (ImageView) ((MaskInputFragment) this.owner).imageLazy.getValue();
                qrImageView3.setVisibility(0);
                break;
            }
            // Any kind above 2 treats owner as a PaymentQrFragment and makes both the QR title and
            // the thumbnail image visible.
            default: {
                Drawable drawable = (Drawable) obj;
                PaymentQrFragment paymentQrFragment = (PaymentQrFragment) this.owner;
                View qrTitleTextView = PaymentQrFragment.requireBinding(paymentQrFragment).qrTitleTextView;
                qrTitleTextView.setVisibility(0);
                ViewDataBinding binding = paymentQrFragment.binding;
                View qrImageView4 = ((AbstractProgressBinding) binding).thumbnailView;
                qrImageView4.setVisibility(0);
                break;
            }
        }
    }
}
