/*
 * Password dialog whose input behaviour depends on isSearchMode, with D-pad and swipe navigation
 * routed to the up and down functions. onCreate sets the title, adds a confirm button only outside
 * search mode and registers layoutListener with KeyboardVisibilityListener on the activity's
 * content view; onDestroy unregisters it. onCreateDialog attaches DialogKeyListener, and bindViews
 * attaches a mode 0 GestureTouchListener to the binding root, so key releases and swipes call the
 * same functions.
 */
package app.dialog;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;

import app.account.ErrorClearingWatcher;
import app.flow.LambdaHandler;
import app.databinding.DialogButtonsBinding;
import app.device.KeyboardVisibilityListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class SearchDialogFragment extends ConfirmationDialogFragment {
    public EditText searchField;
    public final Function2 listener;
    public boolean isSearchMode;
    public final LambdaHandler layoutListener;
    public final DialogKeyListener keyListener;
    /**
     * When true, DialogKeyListener ignores every key; swipes still reach up and down.
     */
    public boolean keyNavigationDisabled;
    /**
     * Start as DialogAction.UP and NOOP, which only null-check their argument; both listeners read
     * these fields at event time, so replacing them takes effect immediately.
     */
    public Function1 up;
    public Function1 down;

    public SearchDialogFragment(Function2 listener) {
        super(null, null);
        this.listener = listener;
        this.up = DialogAction.UP;
        this.down = DialogAction.NOOP;
        // Kept in a field so onCreate and onDestroy use the same object, the key in
        // KeyboardVisibilityListener.listeners.
        this.layoutListener = new LambdaHandler(this, 29);
        this.keyListener = new DialogKeyListener(this);
        // Starts in search mode; it has to change before onCreate and bindViews run to get the confirm
        // button and ErrorClearingWatcher.
        this.isSearchMode = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String passwordTitle = this.getString(R.string.password_dialog_title);
        Intrinsics.checkNotNullExpressionValue(passwordTitle, "getString(...)");
        this.title = passwordTitle;
        if(!this.isSearchMode) {
            String confirmLabel = this.getString(R.string.button_confirm);
            Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");
            LambdaHandler action = new LambdaHandler(this, 7);
            this.confirmText = confirmLabel;
            this.confirmListener = action;
        }

        FragmentActivity activity = this.requireActivity();
        LambdaHandler callback = this.layoutListener;
        // Clears any earlier registration of this callback before a new one is created.
        KeyboardVisibilityListener.unregister(callback);
        HashMap listeners = KeyboardVisibilityListener.listeners;
        KeyboardVisibilityListener visibilityListener = new KeyboardVisibilityListener();
        visibilityListener.lastState = null;
        visibilityListener.owner = callback;
        // Watches the first child of the activity's content frame, not the dialog's window; an
        // empty frame makes getChildAt return null and the next line throw.
        View content = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        visibilityListener.rootView = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(visibilityListener);
        visibilityListener.density = activity.getResources().getDisplayMetrics().density;
        // The static map keeps the listener reachable until onDestroy unregisters it.
        listeners.put(callback, visibilityListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate added, so the static listeners map stops holding this fragment's
        // callback.
        KeyboardVisibilityListener.unregister(this.layoutListener);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Set on every dialog onCreateDialog returns, so a recreated dialog keeps the D-pad handling.
        dialog.setOnKeyListener(this.keyListener);
        return dialog;
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        this.bindViews(((DialogButtonsBinding)binding));
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.view_lock_channel;
    }

    @Override
    public final void bindViews(DialogButtonsBinding binding) {
        super.bindViews(binding);
        View content = this.contentView;
        // contentView must exist here; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(content);
        EditText inputField = (EditText)content.findViewById(R.id.passwordEditText);
        this.searchField = inputField;
        // Search mode attaches TextChangeWatcher mode 1, otherwise ErrorClearingWatcher; a missing
        // passwordEditText skips both.
        if(this.isSearchMode) {
            if(inputField != null) {
                inputField.addTextChangedListener(new TextChangeWatcher(this, 1));
            }
        }
        else if(inputField != null) {
            inputField.addTextChangedListener(new ErrorClearingWatcher(inputField, 3));
        }

        Context context = this.requireContext();
        GestureTouchListener touchListener = new GestureTouchListener(this, context, 0);
        // Swipes anywhere on the dialog root run up and down through GestureTouchListener mode 0.
        binding.getRoot().setOnTouchListener(touchListener);
    }
}
