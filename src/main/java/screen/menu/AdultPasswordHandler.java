/*
 * A two-argument dialog callback that carries the PIN state known when the dialog was built. On
 * first use it saves the entered text to the SharedPreferences taken from the fragment's Koin
 * scope and chooses the category at once. Later, the entered text must equal the captured
 * password. The dialog is dismissed on every path, a mismatch included.
 */
package screen.menu;

import android.content.SharedPreferences;

import app.auth3.Category;
import app.dialog.SearchDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.syrolio.box.presentation.screen.menu.CategoryListFragment;

/**
 * PIN dialog result for the adult category: with no PIN stored yet the entered one is stored,
 * otherwise it must match; then the category opens.
 */
public final class AdultPasswordHandler extends Lambda implements Function2 {
    public final boolean noPassword;
    public final CategoryListFragment fragment;
    public final Category category;
    public final String password;

    public AdultPasswordHandler(boolean noPassword, CategoryListFragment fragment, Category category, String password) {
        super(2);
        this.noPassword = noPassword;
        this.fragment = fragment;
        this.category = category;
        this.password = password;
    }

    @Override
    public final Object invoke(Object dialog, Object entered) {
        // noPassword is fixed at construction, so a PIN stored meanwhile does not change this
        // handler's branch.
        if (noPassword) {
            SharedPreferences preferences = (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            // apply writes the preference in the background, and the category is chosen without
            // waiting for that write.
            preferences.edit().putString("ADULT_PASSWORD_KEY", (String) entered).apply();
            fragment.getEpgViewModel().selectCategory(category);
        } else if (entered.equals(password)) {
            fragment.getEpgViewModel().selectCategory(category);
        }
        ((SearchDialogFragment) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
