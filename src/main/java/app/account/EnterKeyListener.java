package app.account;

import app.databinding.AbstractEditBinding;

import android.view.KeyEvent;
import android.view.View;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Consumes only Enter (keycode 66) on key-up (action 1). Other keys and the key-down return false
 * so the view still handles them.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    public final AccountLoginFragment fragment;
    public final AbstractEditBinding binding;

    public EnterKeyListener(AccountLoginFragment accountLoginFragment, AbstractEditBinding abstractEditBinding) {
        this.fragment = accountLoginFragment;
        this.binding = abstractEditBinding;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        AccountLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AbstractEditBinding binding = this.binding;
        Timber.Forest logger = Timber.Forest;
        Object[] empty = new Object[0];
        logger.getClass();
        Timber.Forest.d("", empty);
        boolean consumed = false;
        if (i == 66 && keyEvent.getAction() == 1) {
            // The keyboard is hidden first, and the follow-up on accountEditText runs 100 ms
            // later.
            NavigationHelper.hideKeyboard(fragment);
            View accountEditText = binding.accountEditText;
            Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
            accountEditText.postDelayed(() -> binding.firstButton.requestFocus(), 100L);
            consumed = true;
        }
        return consumed;
    }
}
