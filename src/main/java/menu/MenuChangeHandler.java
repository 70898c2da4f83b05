package menu;

import android.view.View;

import app.databinding.AbstractFocusBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2;

/**
 * Focus and state handlers of the top menu. Kinds 0 to 2 get the focus of the account, settings
 * and search icons: moving to account or settings closes the search box. Kinds 3 to 6 observe the
 * menu's state: a new category or a change of the menu closes the search box too. An open
 * search box shows the search results (StreamListFragment) instead of the category's channels.
 */
public final class MenuChangeHandler extends Lambda implements Function1 {
    public final MenuFragment2 fragment;
    public final int kind;

    public MenuChangeHandler(MenuFragment2 fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                if ((Boolean) value) {
                    fragment.resetSearchState();
                    fragment.getMenuViewModel().showChannels.setValue(false);
                }
                break;
            case 2:
                break;
            default:
                if (fragment.binding != null) {
                    fragment.resetSearchState();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens the search box under the menu and puts the cursor in it. */
    public static void openSearch(MenuFragment2 fragment) {
        AbstractFocusBinding binding = MenuFragment2.requireBinding(fragment);
        binding.headBlackout1.setVisibility(View.VISIBLE);
        binding.headBlackout2.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.VISIBLE);
        binding.searchEditText.requestFocus();
        fragment.getMenuViewModel().showChannels.setValue(true);
    }
}
