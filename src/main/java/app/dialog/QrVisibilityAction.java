/*
 * Listens to Glide image loads and, when a resource arrives, makes the owning screen's image view
 * visible. kind fixes which owner type is expected and which views are shown. A failed load
 * changes nothing, so the views keep whatever visibility they had.
 */
package app.dialog;

import app.databinding.AbstractProgressBinding;
import app.databinding.ActivateSubscriptionBinding;
import app.activation.ActivationFragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class QrVisibilityAction implements RequestListener {
    public final int kind;
    /**
     * Cast in accept to the type that matches kind: a binding for 0 and a fragment for every other
     * kind. A mismatched pair throws ClassCastException.
     */
    public final Object owner;

    public QrVisibilityAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        accept(resource);
        // Returning false leaves Glide to deliver the resource to the target as usual, so this
        // listener only changes visibility.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // false lets Glide carry on with its normal failure handling.
        return false;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast requires the resource to be a Drawable; any other type throws
                // ClassCastException before a view changes.
                Drawable drawable = (Drawable) obj;
                View qrImageView = ((ActivateSubscriptionBinding) this.owner).activateSubscriptionInclude.thumbnailView;
                qrImageView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                Drawable drawable = (Drawable) obj;
                // In kinds 1 and 2, the view comes from the fragment's lazy holder through
                // getValue.
                View qrImageView = (ImageView) ((ViewModelDialogFragment) this.owner).imageView.getValue();
                qrImageView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) obj;
                View qrImageView = (ImageView) ((MaskInputFragment) this.owner).imageLazy.getValue();
                qrImageView.setVisibility(View.VISIBLE);
                break;
            }
            // Any kind above 2 treats owner as an ActivationFragment and makes both the QR title and
            // the thumbnail image visible.
            default: {
                Drawable drawable = (Drawable) obj;
                ActivationFragment activationFragment = (ActivationFragment) this.owner;
                View qrTitleTextView = ActivationFragment.requireBinding(activationFragment).qrTitleTextView;
                qrTitleTextView.setVisibility(View.VISIBLE);
                ViewDataBinding binding = activationFragment.binding;
                View qrImageView = ((AbstractProgressBinding) binding).thumbnailView;
                qrImageView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
