/*
 * Handles clicks on the top menu by kind. Kinds 0 and 1 get the Router from the fragment's Koin
 * scope and navigate to an activity screen that ScreenFactory builds. Any other kind opens the
 * search box through MenuChangeHandler.
 */
package menu;

import android.view.View;

import app.screens.ScreenFactory;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2;

/** Clicks on the top menu: 0 opens the account screen, 1 the settings, 2 the search box. */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuFragment2 fragment;
    public final int kind;

    public MenuClickListener(MenuFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The Router is resolved on every click, even for the search kind that never uses it.
        Router router = (Router) AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
        switch (kind) {
            case 0:
                // Each case returns, so the search branch runs only for kinds other than 0 and 1.
                router.navigateTo(ActivityScreen.Companion.invoke(null, null, new ScreenFactory(11)));
                return;
            case 1:
                router.navigateTo(ActivityScreen.Companion.invoke(null, null, new ScreenFactory(18)));
                return;
            default:
                // Every other kind, including negative ones, opens the search box.
                MenuChangeHandler.openSearch(fragment);
        }
    }
}
