/*
 * onCreateDialog clears the window background, and bindContent casts the binding and hands it to
 * bindViews. bindViews copies the fields into the views and attaches DialogButtonListener kind 0
 * to cancel and kind 1 to confirm. It also inflates the subclass's content layout into
 * contentFrame. Title, message and button texts are read once there, so subclasses set them before
 * the view exists, as in onCreate. The two listeners are looked up anew on each click.
 */
package app.dialog;

import org.syrolio.box.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.databinding.DialogButtonsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
 * Dialog with a title, an optional message, optional confirm and cancel buttons and optional
 * extra content given by subclasses. A button is only shown when its text is set.
 */
public abstract class ConfirmationDialogFragment extends BindingDialogFragment {
    /**
     * Called with this dialog when confirm is clicked; null makes the click do nothing.
     */
    public Function1 confirmListener;
    public Function1 cancelAction;
    public String confirmText;
    public String cancelText;
    /**
     * Stays null unless bindViews inflated a content layout.
     */
    public View contentView;
    public String title;
    public String message;

    public ConfirmationDialogFragment() {
        this(null, null);
    }

    public ConfirmationDialogFragment(String title, String message) {
        // bindContent casts this layout's binding to DialogButtonsBinding, so the layout must
        // generate that type.
        super(R.layout.dialog_gradient_border);
        this.title = title;
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if(window != null) {
            // A transparent background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void bindContent(ViewDataBinding binding) {
        bindViews((DialogButtonsBinding) binding);
    }

    /* Overridden by subclasses that show extra content; 0 means none */
    public int getContentLayoutRes() {
        return 0;
    }

    public void bindViews(DialogButtonsBinding binding) {

        binding.titleTextView.setText(title);
        TextView textView = binding.messageTextView;
        textView.setText(message);
        // Only null hides the view: an empty string keeps it visible with no text.
        textView.setVisibility((message != null)
                ? View.VISIBLE : View.GONE
        );

        final Button cancelButton = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "cancelButton");
        cancelButton.setVisibility(cancelText != null ? View.VISIBLE : View.GONE);
        final Button confirmButton = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "confirmButton");
        confirmButton.setVisibility(confirmText != null ? View.VISIBLE : View.GONE);

        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);

        // Kind 0 routes the click to cancelAction; the confirm button below uses kind 1 for
        // confirmListener.
        View.OnClickListener cancelClick = new DialogButtonListener(this, 0);
        cancelButton.setOnClickListener(cancelClick);

        confirmButton.setOnClickListener(new DialogButtonListener(this, 1));

        int contentLayoutRes = getContentLayoutRes();
        FrameLayout frameLayout = binding.contentFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "contentFrame");
        // Any id of 0 or below counts as no content and collapses the frame.
        frameLayout.setVisibility((contentLayoutRes > 0) ? View.VISIBLE : View.GONE);

        if(contentLayoutRes > 0) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            // With a null root, attachToRoot is ignored and the layout's root comes back
            // unattached; addView then places it in the frame.
            contentView = inflater.inflate(contentLayoutRes, null, true);
            frameLayout.addView(contentView);
        }
    }
}
