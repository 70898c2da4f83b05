/*
 * Reacts to the Enter key on a login form view. On key release it hides the keyboard and, 100 ms
 * later, moves focus to firstButton, then reports the event as consumed. Every other key, and the
 * key-down half of Enter, is returned unconsumed, so the view's normal handling still runs.
 */
package app.account;

import app.databinding.AbstractEditBinding;

import android.view.KeyEvent;
import android.view.View;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class EnterKeyListener implements View.OnKeyListener {
    public final AccountLoginFragment fragment;
    public final AbstractEditBinding binding;

    public EnterKeyListener(AccountLoginFragment fragment, AbstractEditBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AccountLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AbstractEditBinding binding = this.binding;
        Timber.Forest.d("", new Object[0]);
        boolean consumed = false;
        // ACTION_DOWN of the same Enter press fails this test and returns false. Only the release
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            NavigationHelper.hideKeyboard(fragment);
            View accountEditText = binding.accountEditText;
            Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
            // The focus change is posted 100 ms later through accountEditText's message queue, so
            // it runs after hideKeyboard has already been called.
            accountEditText.postDelayed(() -> binding.firstButton.requestFocus(), 100L);
            consumed = true;
        }
        return consumed;
    }
}
